package checks

/** Compose's precondition throw-helpers (InlineClassHelperKt), merged by R8 under this name. */
object Diagnostics {
    /** `throwIllegalArgumentException(message)`. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** `throwIllegalStateException(message)`. */
    @JvmStatic
    fun reportError(message: String): Nothing = throw IllegalStateException(message)
}
