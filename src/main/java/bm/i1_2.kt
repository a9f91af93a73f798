@file:Suppress("ClassName")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package bm

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/** kotlinx.serialization's internal helpers (PluginExceptionsKt and the like) under the R8 name the files use. */
object i1_2 {
    /** `throwMissingFieldException(seen, goldenMask, descriptor)`: the generated deserializers' missing-field check. */
    @JvmStatic
    fun j(seen: Int, goldenMask: Int, descriptor: SerialDescriptor) = throwMissingFieldException(seen, goldenMask, descriptor)
}
