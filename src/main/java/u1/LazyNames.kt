@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package u1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** Foundation's lazy list and graphics' draw defaults under the R8 names the decompiled files use. */
typealias u_2 = LazyListState

/** LazyListScope. */
typealias f_2 = androidx.compose.foundation.lazy.LazyListScope

/** LazyListStateKt. */
object w_2 {
    /**
     * `rememberLazyListState()`: R8 dropped the two start positions, which the files leave at
     * their defaults (the default mask, 3, says so); [changed] is the change mask.
     */
    @JvmStatic
    fun a(changed: Int, mask: Int, composer: Composer): LazyListState {
        lateinit var state: LazyListState
        val body: @Composable () -> Unit = { state = rememberLazyListState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state
    }
}

/**
 * The DrawScope default-argument stubs R8 merged into n_2. Colours come boxed or packed,
 * offsets packed (x in the high 32 bits); a set bit of the mask (bits in the function's own
 * parameter order) leaves that argument at its default.
 */
object n_2 {
    /**
     * `LazyListScope.items(count, key, contentType, itemContent)`; mask 2 = key, 4 = content type
     * keep their defaults.
     */
    @JvmStatic
    fun t(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) =
        scope.items(
            count,
            if (mask and 2 != 0) null else key as ((Int) -> Any)?,
            // A plain JVM cast: Kotlin's cast to the function type asks a composable lambda its arity (2).
            itemContent = app.compose.slotOf(itemContent),
        )

    /** `drawRect(color, topLeft, size, alpha, style, colorFilter = null, blendMode)`. */
    @JvmStatic
    fun n(scope: DrawScope, color: Any, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) {
        val origin = if (mask and 2 != 0) Offset.Zero else offset(topLeft)
        scope.drawRect(
            color(color),
            origin,
            if (mask and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else size(size),
            alpha = if (mask and 8 != 0) 1f else alpha,
            style = if (mask and 16 != 0) Fill else style ?: Fill,
            blendMode = if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )
    }

    /** `drawRect(brush, …)`: the same call with a brush (lazylist.DrawScopeDefaults.n). */
    @JvmStatic
    fun n(scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, blendMode: Int, mask: Int) =
        lazylist.DrawScopeDefaults.n(scope, brush, topLeft, size, alpha, style, blendMode, mask)

    /** `drawCircle(color, radius, center, style = style)`; alpha, colour filter and blend mode default. */
    @JvmStatic
    fun h(scope: DrawScope, color: Any, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
        scope.drawCircle(
            color(color),
            if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
            if (mask and 4 != 0) scope.center else offset(center),
            style = if (mask and 16 != 0) Fill else style ?: Fill,
        )
    }

    private fun color(value: Any): Color = if (value is Color) value else Color((value as Long).toULong())

    private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    private fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
}
