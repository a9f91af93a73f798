package app.checks

object Preconditions {
    /** Throws IllegalArgumentException with [message], as Compose's inlined `require` does. */
    @JvmStatic
    fun fail(message: String): Nothing = checks.Preconditions.throwIllegalArgument(message)
}
