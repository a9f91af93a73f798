package geometry

/**
 * Compose's packed Size (width in the high 32 bits, height in the low ones, each a Float's bits)
 * read and rebuilt as R8 outlined it.
 */
object Size2 {
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    /** The size with its width replaced (Size.copy(width = width)). */
    @JvmStatic
    fun withWidth(width: Float, packed: Long): Long =
        (width.toRawBits().toLong() shl 32) or (packed and 0xFFFFFFFFL)
}
