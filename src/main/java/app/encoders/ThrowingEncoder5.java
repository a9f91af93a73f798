/*
 * Shared encoder bound to cc_2 whose a method throws on every path, after class loading builds
 * nine numbered annotation maps it never keeps.
 */
package app.encoders;

import actionmode.InteropUtils;

public final class ThrowingEncoder5 implements sf.d_2 {
    public static final ThrowingEncoder5 INSTANCE = new ThrowingEncoder5();

    // The field annotations are built, but no descriptor is kept.
    static {
        // Tags 1 to 9 appear once each in order; these calls run once, when the class is first
        // initialized, for example on first access to INSTANCE.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(4, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(5, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(6, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(7, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(8, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(9, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        // A null obj reaches throw null only if obj2 is null or an sf.e_2; otherwise that cast
        // throws ClassCastException first. A non-null obj throws ClassCastException without
        // touching obj2.
        if (obj == null) {
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
