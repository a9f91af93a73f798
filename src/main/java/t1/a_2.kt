@file:Suppress("ClassName")

package t1

/** Compose's InlineClassHelper under its R8 name. */
object a_2 {
    /** `throwIllegalArgumentException(message)`, as the inlined `require` calls it. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
