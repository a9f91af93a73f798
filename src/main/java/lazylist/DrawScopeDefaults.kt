package lazylist

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * The DrawScope default-argument stubs that R8 merged into lazylist.n_2 (n, p, m there call
 * these). A bit set in a mask means that argument takes its default; offsets, sizes and corner
 * radii arrive packed (x or width in the high 32 bits), colours as packed Compose colours.
 */
object DrawScopeDefaults {
    /** `DrawScope.drawRect(brush, topLeft, size, alpha, style)`; mask bits 2, 4, 8, 16: defaults. */
    @JvmStatic
    fun n(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, @Suppress("UNUSED_PARAMETER") blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        val extent = if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size)
        scope.drawRect(
            brush, origin, extent,
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0) Fill else style ?: Fill
        )
    }

    /** `DrawScope.drawRoundRect(brush, topLeft, size, cornerRadius, style)`; the rest default. */
    @JvmStatic
    fun p(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        scope.drawRoundRect(
            brush, offset(topLeft), size(size),
            CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())),
            style = style ?: Fill
        )

    /** `DrawScope.drawPath(path, color, style = style)`; alpha, colour filter and blend mode default. */
    @JvmStatic
    fun m(scope: DrawScope, path: Path, color: Long, @Suppress("UNUSED_PARAMETER") alpha: Float, style: DrawStyle?, @Suppress("UNUSED_PARAMETER") mask: Int) =
        scope.drawPath(path, Color(color.toULong()), style = style ?: Fill)

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
