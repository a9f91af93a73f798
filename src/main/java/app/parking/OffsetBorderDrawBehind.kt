/*
 * Draws the same way as BorderDrawBehind except that the shape is inset equally on all four sides:
 * cardGradient goes to n_2.n first, then brush goes to n_2.p with top-left (inset, inset) and the
 * size reduced by 2×inset on each axis.
 */
package app.parking

import theme.cardGradient
import lazylist.n_2
import u3.e0_2
import w3.d_2
import w3.g

class OffsetBorderDrawBehind(
    val brush: e0_2,
    val inset: Float,
    val strokeWidth: Float
) : (d_2) -> Unit {

    override fun invoke(drawScope: d_2) {
        n_2.n(drawScope, cardGradient, 0L, 0L, 0.0F, null, 0, 126)
        val inset = this.inset
        // Offset(inset, inset) packed into a long
        val topLeft = (java.lang.Float.floatToRawIntBits(inset).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(inset).toLong() and 0xffffffffL)
        val fullWidth = java.lang.Float.intBitsToFloat((drawScope.g() shr 32).toInt())
        val doubleInset = 2 * inset
        val height = java.lang.Float.intBitsToFloat((drawScope.g() and 0xffffffffL).toInt()) - doubleInset
        val widthBits = java.lang.Float.floatToRawIntBits(fullWidth - doubleInset).toLong()
        // Width goes in the high 32 bits and height in the low 32, matching how g() is unpacked
        // above; for a 100×60 area and inset 4 the size is 92×52.
        val size = (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL) or (widthBits shl 32)
        val corner = this.strokeWidth
        val cornerBits = java.lang.Float.floatToRawIntBits(corner).toLong()
        val cornerRadius = (0xffffffffL and java.lang.Float.floatToRawIntBits(corner).toLong()) or (cornerBits shl 32)
        n_2.p(drawScope, brush, topLeft, size, cornerRadius, null, 240)
    }
}
