package app.encoders;

import actionmode.InteropUtils;

/**
 * Registered for fg_2, so encoding that type always ends in an exception.
 */
public final class ThrowingEncoder9 implements sf.d_2 {
    public static final ThrowingEncoder9 INSTANCE = new ThrowingEncoder9();

    // The field annotations are built, but no descriptor is kept.
    static {
        // Builds the annotations for tags 1 and 2 when the class initializes.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            // A context of the wrong type fails on this cast with ClassCastException.
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
