package mixing

/**
 * The control-flow obfuscator's mixing helper that the identity SDK's hiding classes use to
 * derive their tokens. Its arithmetic is not part of the first commit and is not written here
 * (see reference/hidden-strings.txt): every call fails.
 */
object BitMixer {
    @JvmStatic
    fun mix(first: Int, second: Int, third: Int, fourth: Int): Int =
        throw UnsupportedOperationException("hidden strings are not decoded here")
}
