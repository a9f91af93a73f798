/*
 * Shared encoder bound to yd_2 that throws for every value; loading it builds three numbered
 * annotation maps, tags 1 to 3, and keeps none.
 */
package app.encoders;

import actionmode.InteropUtils;

public final class ThrowingEncoder7 implements sf.d_2 {
    public static final ThrowingEncoder7 INSTANCE = new ThrowingEncoder7();

    // The field annotations are built, but no descriptor is kept.
    static {
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        // Only with a null obj is obj2 cast, so a mistyped context turns the NullPointerException
        // into ClassCastException.
        if (obj == null) {
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
