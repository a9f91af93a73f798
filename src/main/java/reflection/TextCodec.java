package reflection;

import kotlin.reflect.KAnnotatedElement;

/**
 * An element that can carry annotations: Kotlin's own KAnnotatedElement.
 */
public interface TextCodec extends KAnnotatedElement {
}
