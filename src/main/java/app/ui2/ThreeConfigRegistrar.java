package app.ui2;

import actionmode.InteropUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Singleton encoder with descriptors for tags 1 to 3, each keyed by BerthPosition.
 */
public final class ThreeConfigRegistrar implements ValueEncoder {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the descriptor block
     * runs.
     */
    public static final ThreeConfigRegistrar INSTANCE = new ThreeConfigRegistrar();

    static {
        // field descriptors for tags 1 to 3; the results are not kept
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(1, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(2, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(3, BookingViewModel.DEFAULT)));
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
