package app.serialization;

import java.lang.annotation.Annotation;

/**
 * The serialization plugin's serializer of an object declaration (kotlinx ObjectSerializer) under
 * the name the route classes use: [SingletonSerializer].
 */
public final class ContextualSerializer<T> extends SingletonSerializer<T> {
    public ContextualSerializer(String serialName, T objectInstance, Annotation[] classAnnotations) {
        super(serialName, objectInstance, classAnnotations);
    }
}
