package app.encoders;

import actionmode.InteropUtils;

/**
 * Registered for ca_2, so encoding that type always ends in an exception.
 */
public final class ThrowingEncoder3 implements sf.d_2 {
    public static final ThrowingEncoder3 INSTANCE = new ThrowingEncoder3();

    // The field annotations are built, but no descriptor is kept.
    static {
        // Builds the annotations for tags 1 and 2 once, at class initialization.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            // A context of the wrong type fails on this cast first, with ClassCastException.
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
