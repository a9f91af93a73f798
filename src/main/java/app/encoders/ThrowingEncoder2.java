/*
 * Shared encoder for d1_2 that never writes a field; its static block builds three numbered
 * annotation maps and keeps none of them.
 */
package app.encoders;

import actionmode.InteropUtils;

public final class ThrowingEncoder2 implements sf.d_2 {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    // The field annotations are built, but no descriptor is kept.
    static {
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        // obj2 is cast before the throw, so a null obj with a context of the wrong type raises
        // ClassCastException, not NullPointerException.
        if (obj == null) {
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
