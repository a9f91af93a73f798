/*
 * Supplies one shared ValueEncoder instance whose class initialization builds five single-entry
 * maps, each pairing CallbackHolder.class with a CardAddedEvent numbered 1 through 5 and
 * CarDetailAlternate.DEFAULT. The encode method throws on every call.
 */
package app.encoders;

import actionmode.InteropUtils;
import serialization.EncoderContext;
import serialization.ValueEncoder;

public final class EnumRegistrar5 implements ValueEncoder {
    public static final EnumRegistrar5 INSTANCE = new EnumRegistrar5();

    static {
        // Builds the field annotations; the results are not kept.
        Class<CallbackHolder> clz = CallbackHolder.class;
        CarDetailAlternate detail = CarDetailAlternate.DEFAULT;
        // If any call in this block throws, class initialization fails and INSTANCE cannot be
        // reached.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(1, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(2, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(3, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(4, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(5, detail)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value is accepted: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // An obj2 that is neither null nor an EncoderContext fails this cast with a
            // ClassCastException before the NullPointerException is reached.
            EncoderContext encoder = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
