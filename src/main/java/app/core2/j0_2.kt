package app.core2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Serializer helpers. */
object j0_2 {
    /** The serializer that also reads and writes null. */
    fun <T : Any> a(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
