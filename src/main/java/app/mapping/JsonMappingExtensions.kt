package app.mapping

/**
 * The BER-TLV decoder the NFC card reader (app.card.CardReader) reads the card's answers with:
 * finds a tag's value in a response, looking inside constructed tags too.
 */
class JsonMappingExtensions {

    /** The value of the first [tag] in [data] (tags of one or two bytes, e.g. 0x5A or 0x5F24), or null. */
    fun find(data: ByteArray, tag: Int): ByteArray? = all(data, tag).firstOrNull()

    /** The values of every [tag] in [data], in order. */
    fun all(data: ByteArray, tag: Int): List<ByteArray> {
        val found = ArrayList<ByteArray>()
        collect(data, 0, data.size, tag, found)
        return found
    }

    private fun collect(data: ByteArray, start: Int, end: Int, tag: Int, found: MutableList<ByteArray>) {
        var i = start
        while (i < end) {
            val first = data[i].toInt() and 0xFF
            // 0x00 and 0xFF are padding between objects.
            if (first == 0x00 || first == 0xFF) { i++; continue }
            var t = first
            i++
            if (first and 0x1F == 0x1F) {
                // Subsequent tag bytes follow while their top bit is set.
                while (i < end) {
                    val b = data[i].toInt() and 0xFF
                    t = (t shl 8) or b
                    i++
                    if (b and 0x80 == 0) break
                }
            }
            if (i >= end) return
            var length = data[i].toInt() and 0xFF
            i++
            if (length and 0x80 != 0) {
                val count = length and 0x7F
                length = 0
                repeat(count) {
                    if (i < end) length = (length shl 8) or (data[i].toInt() and 0xFF)
                    i++
                }
            }
            if (length < 0 || i + length > end) return
            if (t == tag) found.add(data.copyOfRange(i, i + length))
            // Bit 6 of the first tag byte marks a constructed object, whose value holds more objects.
            if (first and 0x20 != 0) collect(data, i, i + length, tag, found)
            i += length
        }
    }
}
