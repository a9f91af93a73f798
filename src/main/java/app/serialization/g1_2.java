package app.serialization;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * The serialization plugin's serializer of an object declaration (kotlinx ObjectSerializer) under
 * its R8 name, as the scooter routes build it: it writes an empty structure and reads back the one
 * instance.
 */
public final class g1_2<T> implements KSerializer<T> {
    private final ObjectSerializer<T> serializer;

    public g1_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        this.serializer = new ObjectSerializer<>(serialName, objectInstance, classAnnotations);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public T deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
