package app.ui2;

import actionmode.InteropUtils;
import encoding.EncoderContext;
import encoding.ValueEncoder;

/**
 * Singleton encoder with descriptors for tags 1 and 2.
 */
public final class PairConfigRegistrar implements ValueEncoder {
    /**
     * Static initialisers run in textual order, so INSTANCE exists before the descriptor block
     * below runs.
     */
    public static final PairConfigRegistrar INSTANCE = new PairConfigRegistrar();

    static {
        // field descriptors for tags 1 to 2; the results are not kept
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(1, BookingViewModel.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(BerthPosition.class,
                new TagInfo(2, BookingViewModel.DEFAULT)));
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
