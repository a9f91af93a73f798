package app.ui.flow

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import app.parking.BorderDrawBehind
import app.parking.OffsetBorderDrawBehind

// Kind 0, 2 and 3 build draw caches; kind 1 is the draw-behind block that kind 0 installs.
class DrawModifierLambda(
    val brush: Brush,
    val kind: Int
) : Function1<Any, Any> {
    /**
     * The unchecked cast works because a DrawScope receiver lambda is a Function1 at runtime. The
     * receiver must be a CacheDrawScope for kinds 0, 2 and 3 and a DrawScope for kind 1, or the
     * cast throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any): Any {
        return when (kind) {
            // Each call installs a fresh kind-1 instance that shares the same brush.
            0 -> {
                (receiver as CacheDrawScope).onDrawBehind(
                    DrawModifierLambda(
                        brush = brush,
                        kind = 1
                    ) as DrawScope.() -> Unit
                )
            }

            // Order matters: the second rectangle paints over the first. With a 100 px height at
            // density 2, the stroke is 16 px and brush covers 84 px.
            1 -> {
                val scope = receiver as DrawScope
                val stroke = with(scope) { 8.dp.toPx() }
                scope.drawRect(
                    brush = gradientBrush
                )
                val size = scope.size
                // Leaves the bottom strip of the gradient uncovered
                val contentSize = size.copy(
                    height = size.height - stroke
                )
                scope.drawRect(
                    brush = brush,
                    size = contentSize
                )
                Unit
            }

            // Multiplying by density turns dp into pixels. At density 3 the inset is 6 px and the
            // corner radius 54 px.
            2 -> {
                val drawWithCache = receiver as CacheDrawScope
                drawWithCache.onDrawBehind(
                    OffsetBorderDrawBehind(
                        brush = brush,
                        inset = drawWithCache.density * 2,
                        strokeWidth = drawWithCache.density * 18
                    )
                )
            }

            else -> {
                // Inset 2 dp, 8 dp more off the bottom and 18 dp corners, all in pixels.
                val drawWithCache = receiver as CacheDrawScope
                drawWithCache.onDrawBehind(
                    BorderDrawBehind(
                        brush = brush,
                        inset = drawWithCache.density * 2,
                        extraHeight = drawWithCache.density * 8,
                        strokeWidth = drawWithCache.density * 18
                    )
                )
            }
        }
    }
}
