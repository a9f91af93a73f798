package app.ui2;

import actionmode.InteropUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Singleton encoder with one descriptor per tag, 1 to 9. Each descriptor is keyed by BerthPosition
 * and built with BookingViewModel.DEFAULT.
 */
public final class NineConfigRegistrar implements ValueEncoder {
    /**
     * Static initialisers run in textual order, so INSTANCE is created before the descriptor block
     * below.
     */
    public static final NineConfigRegistrar INSTANCE = new NineConfigRegistrar();

    static {
        // field descriptors for tags 1 to 9; the results are not kept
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
