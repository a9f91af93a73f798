package app.serialization;

import java.lang.annotation.Annotation;

/**
 * The serialization plugin's serializer of an object declaration (kotlinx ObjectSerializer) under
 * its R8 name, as the scooter routes build it: [SingletonSerializer].
 */
public final class g1_2<T> extends SingletonSerializer<T> {
    public g1_2(String serialName, T objectInstance, Annotation[] classAnnotations) {
        super(serialName, objectInstance, classAnnotations);
    }
}
