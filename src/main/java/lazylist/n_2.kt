@file:Suppress("ClassName", "UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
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
 * The default-argument stubs of LazyListScope, LazyGridScope and DrawScope that R8 merged into
 * one class. A bit set in a mask means that argument takes its default; the composable content
 * arrives as the compiled lambda (receiver, Composer, changed flags).
 */
object n_2 {
    /** `LazyListScope.item { content }`. */
    @JvmStatic
    fun r(scope: LazyListScope, content: Function3<LazyItemScope, *, Int, Unit>) =
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)

    /** `LazyListScope.items(count, key) { index -> content }`; bit 2 of [mask]: no key. */
    @JvmStatic
    fun t(scope: LazyListScope, count: Int, key: ((Int) -> Any)?, content: Function4<LazyItemScope, Int, *, Int, Unit>, mask: Int) =
        scope.items(
            count,
            if (mask and 2 != 0) null else key,
            itemContent = content as @Composable LazyItemScope.(Int) -> Unit
        )

    /** `LazyListScope.items(count) { index -> content }`. */
    @JvmStatic
    fun u(scope: LazyListScope, count: Int, content: Function4<LazyItemScope, Int, *, Int, Unit>) =
        scope.items(count, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)

    /** `LazyGridScope.items(count) { index -> content }`. */
    @JvmStatic
    fun u(scope: LazyGridScope, count: Int, content: Function4<LazyGridItemScope, Int, *, Int, Unit>) =
        scope.items(count, itemContent = content as @Composable LazyGridItemScope.(Int) -> Unit)

    /** `DrawScope.drawRect(brush, topLeft, size, alpha, style)`; mask bits 2, 4, 8, 16: defaults. */
    @JvmStatic
    fun n(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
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
