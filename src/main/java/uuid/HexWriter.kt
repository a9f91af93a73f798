package uuid

internal open class HexWriter {
    companion object {
        // Writes the bytes of value from index start (inclusive) to end (exclusive), most significant first, as two hex digits each
        fun writeHex(value: Long, dst: ByteArray, offset: Int, start: Int, end: Int) {
            var dstOffset = offset
            // srcOffset counts bytes from the low end. For example, start 4 and end 6 read
            // srcOffsets 3 and then 2.
            for (srcOffset in 7 - start downTo 8 - end) {
                val b: Int = ((value shr  (srcOffset shl  3)) and 255L).toInt()
                val hexDigits: Int = kotlin.text.e_2.a[b]
                // Each table entry packs the first digit in bits 8 to 15 and the second in bits 0
                // to 7.
                dst[dstOffset] = (hexDigits shr 8).toByte()
                dst[dstOffset + 1] = hexDigits.toByte()
                dstOffset += 2
            }
        }
    }
}
