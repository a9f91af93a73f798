package app.encoders;

import actionmode.InteropUtils;
import serialization.EncoderContext;
import serialization.ValueEncoder;

/**
 * Static block builds two one-entry maps, numbered 1 and 2, each keyed by CallbackHolder with
 * CarDetailAlternate.DEFAULT.
 */
public final class EnumRegistrar2D implements ValueEncoder {
    public static final EnumRegistrar2D INSTANCE = new EnumRegistrar2D();

    static {
        // Builds the field annotations; the results are not kept.
        Class<CallbackHolder> clz = CallbackHolder.class;
        CarDetailAlternate detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(1, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(2, detail)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value is accepted: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            EncoderContext encoder = (EncoderContext) obj2;
            // This NullPointerException needs obj2 to be null or an EncoderContext; any other obj2
            // fails the cast first.
            throw null;
        }
        throw new ClassCastException();
    }
}
