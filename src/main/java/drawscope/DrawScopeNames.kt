package drawscope

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Compose's DrawScope under the package name the navigation lambdas use. */
typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

/** The scope's size as a packed Size (width in the high 32 bits, height in the low ones). */
fun DrawScope.size(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

/** dp whole device-independent pixels in pixels. */
fun Density.toPx(dp: Int): Float = dp.dp.toPx()
