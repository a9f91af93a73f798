package checks

object Checks {
    /** Throws IllegalArgumentException with [message], as Compose's inlined `require` does. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
