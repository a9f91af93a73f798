package codec

/** Handles a byte range; returns how many bytes it took. */
interface ByteHandler {
    fun filter(bytes: ByteArray, offset: Int, length: Int): Int
}
