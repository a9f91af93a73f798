package app.encoders;

import actionmode.InteropUtils;
import serialization.EncoderContext;
import serialization.ValueEncoder;

/**
 * Static block builds two one-entry maps, numbered 1 and 2, each keyed by CallbackHolder with
 * CarDetailAlternate.DEFAULT.
 */
public final class EnumRegistrar2C implements ValueEncoder {
    public static final EnumRegistrar2C INSTANCE = new EnumRegistrar2C();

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
            // Reached only after obj2 passes the EncoderContext cast; a null obj2 also gets here.
            throw null;
        }
        throw new ClassCastException();
    }
}
