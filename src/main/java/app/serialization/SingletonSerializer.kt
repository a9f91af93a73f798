@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The serializer of a singleton route (kotlinx.serialization's ObjectSerializer): [serialName]
 * names it in the encoded form, [objectInstance] is what it decodes to.
 */
class SingletonSerializer<T : Any>(serialName: String, objectInstance: T, classAnnotations: Array<Annotation>) :
    KSerializer<T> by ObjectSerializer(serialName, objectInstance, classAnnotations)
