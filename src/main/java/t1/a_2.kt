@file:Suppress("ClassName")

package t1

/** Compose's precondition helpers under their R8 name. */
object a_2 {
    /** Throws IllegalArgumentException with [message], as the inlined `require` does. */
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
