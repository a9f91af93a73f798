package constraints

/**
 * The control-flow obfuscator's seed and combining helpers (merged by R8 under this name) that
 * the identity SDK's hiding classes use to derive their tokens. Their arithmetic is not part of
 * the first commit and is not written here (see reference/hidden-strings.txt): every call fails.
 */
object ConstraintLinks {
    @JvmStatic
    fun nextSeed(): Int = throw UnsupportedOperationException("hidden strings are not decoded here")

    @JvmStatic
    fun combine(first: Int, second: Int, third: Int, fourth: Int): Int =
        throw UnsupportedOperationException("hidden strings are not decoded here")
}
