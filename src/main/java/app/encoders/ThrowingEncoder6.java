/*
 * Shared encoder bound to zc_2 that writes nothing to the context; its static block builds seven
 * numbered annotation maps, tags 1 to 7, and drops each one.
 */
package app.encoders;

import actionmode.InteropUtils;

public final class ThrowingEncoder6 implements sf.d_2 {
    public static final ThrowingEncoder6 INSTANCE = new ThrowingEncoder6();

    // The field annotations are built, but no descriptor is kept.
    static {
        // Runs once per class load; none of the seven calls depends on another.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(4, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(5, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(6, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(7, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        // The obj2 cast sits inside the null branch, so the context type is checked only when obj
        // is null; for instance a null obj with a String context throws ClassCastException instead
        // of NullPointerException.
        if (obj == null) {
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
