package app.nfc

/** Compares a command APDU from the reader with one the service expects. */
object ApduMatcher {
    @JvmStatic
    fun matches(expected: ByteArray, apdu: ByteArray): Boolean = expected.contentEquals(apdu)
}
