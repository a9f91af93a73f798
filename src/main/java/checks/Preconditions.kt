package checks

object Preconditions {
    /** Throws IllegalArgumentException with [message], as Compose's inlined `require` does. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
