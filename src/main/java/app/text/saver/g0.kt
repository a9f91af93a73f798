package app.text.saver

/** The text-range packer under the name the files call it by (g0.b(start, end)). */
object g0 {
    /**
     * TextRange(start, end) in its packed form, as d5.z_2 takes the selection: start in the high
     * 32 bits, end in the low ones.
     */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
