/*
 * Shared encoder registered for bb_2 in ByteArrayTransformer.configure. Loading the class runs
 * fifteen calls, each wrapping a CallbackHolder-keyed map that holds a CardAddedEvent numbered 1
 * through 15, and each result is dropped. Encoding never reaches the context: the a method ends in
 * an exception on every path.
 */
package app.encoders;

import actionmode.InteropUtils;

public final class ThrowingEncoder4 implements sf.d_2 {
    public static final ThrowingEncoder4 INSTANCE = new ThrowingEncoder4();

    // The field annotations are built, but no descriptor is kept.
    static {
        // The numbers run 1 to 15 without gaps, one call per number; since nothing is stored,
        // adding or removing a call changes nothing that a reads.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(1, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(2, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(3, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(4, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(5, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(6, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(7, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(8, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(9, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(10, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(11, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(12, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(13, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(14, CarDetailAlternate.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(CallbackHolder.class, new CardAddedEvent(15, CarDetailAlternate.DEFAULT)));
    }

    // Always throws: NullPointerException for null, ClassCastException otherwise.
    @Override
    public final void a(Object obj, Object obj2) {
        // The null test decides the exception type. With a null obj the context is cast first, so
        // a non-null obj2 that is not an sf.e_2 gives ClassCastException, while a null or sf.e_2
        // obj2 reaches throw null and gives NullPointerException. Any non-null obj gives
        // ClassCastException without looking at obj2.
        if (obj == null) {
            sf.e_2 context = (sf.e_2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
