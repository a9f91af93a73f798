package serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * kotlinx.serialization's {@code @Serializable} as the decompiled Java route classes carry it. On
 * a Java class the serialization plugin does nothing: each class writes its serializer itself
 * ({@code $cachedSerializer$delegate}, {@code serializer()}), which is what kotlinx.serialization
 * looks up at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Serializable2 {
}
