/*
 * Supplies one shared ValueEncoder instance whose class initialization builds eleven single-entry
 * maps and whose encode method throws on every call. The static block runs once, when the class is
 * first initialized, and INSTANCE is created just before it because static initializers run in
 * textual order. Each map pairs CallbackHolder.class with a CardAddedEvent numbered 1 through 11
 * and the shared CarDetailAlternate.DEFAULT, and is passed to InteropUtils.copyUnmodifiable.
 */
package app.encoders;

import actionmode.InteropUtils;
import serialization.EncoderContext;
import serialization.ValueEncoder;

public final class EnumRegistrar11 implements ValueEncoder {
    public static final EnumRegistrar11 INSTANCE = new EnumRegistrar11();

    static {
        // Builds the field annotations; the results are not kept.
        Class<CallbackHolder> clz = CallbackHolder.class;
        CarDetailAlternate detail = CarDetailAlternate.DEFAULT;
        // If any call in this block throws, class initialization fails and INSTANCE cannot be
        // reached.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(1, detail)));
        // clz and detail are reset to the same values before each entry, so the maps differ only
        // in the CardAddedEvent number.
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
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(6, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(7, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(8, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(9, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(10, detail)));
        clz = CallbackHolder.class;
        detail = CarDetailAlternate.DEFAULT;
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(clz, new CardAddedEvent(11, detail)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // No value is accepted: null ends in a NullPointerException, anything else in a ClassCastException.
        if (obj == null) {
            // With a null obj, obj2 is cast first, so an obj2 that is neither null nor an
            // EncoderContext ends in a ClassCastException rather than the NullPointerException.
            EncoderContext encoder = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
