package app.ui2;

import actionmode.InteropUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Singleton encoder with one descriptor per tag, 1 to 15. Each descriptor is keyed by
 * BerthPosition and built with BookingViewModel.DEFAULT.
 */
public final class FifteenConfigRegistrar implements ValueEncoder {
    /**
     * Static initialisers run in textual order, so INSTANCE is created before the descriptor block
     * below.
     */
    public static final FifteenConfigRegistrar INSTANCE = new FifteenConfigRegistrar();

    static {
        // field descriptors for tags 1 to 15; the results are not kept
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(1, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(2, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(3, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(4, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(5, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(6, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(7, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(8, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(9, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(10, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(11, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(12, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(13, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(14, BookingViewModel.DEFAULT)));
        // This is the last tag. The block runs once per class load, so adding a tag means adding
        // one more entry with the next number.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(15, BookingViewModel.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            EncoderContext context = (EncoderContext) output;
            throw null;
        }

        throw new ClassCastException();
    }
}
