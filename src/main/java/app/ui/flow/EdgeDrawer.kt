/*
 * Draws one straight line into a DrawScope, with three placements chosen by kind. The inset sets
 * either the trim at both ends or the stroke thickness, and it is converted to pixels with the
 * scope's density. An instance implements (DrawScope) -> Unit, so it can be passed where a
 * DrawScope.() -> Unit block is accepted, such as Modifier.drawBehind. Lengths are read from size
 * on every call, so the line follows the current bounds.
 */
package app.ui.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class EdgeDrawer(
    val inset: Dp,
    val kind: Int,
    val color: Color,
) : (DrawScope) -> Unit {
    override operator fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (kind) {
                // Horizontal hairline through the middle, inset from both sides
                0 -> {
                    // The inset trims both ends equally. At density 2, a 16 dp inset is 32 px, so
                    // in a 300 px wide area the line runs from x 32 to x 268.
                    val left = inset.toPx()
                    val start = Offset(left, size.height / 2f)
                    val right = size.width - left
                    val centerY = size.height / 2f
                    drawLine(
                        color = color,
                        start = start,
                        end = Offset(right, centerY),
                        strokeWidth = 1.dp.toPx(),
                    )
                }
                // Line along the top edge, as thick as the inset
                1 -> {
                    // A stroke is centred on its path, so placing the line at half the stroke
                    // width keeps the whole band inside the top edge. An 8 px inset draws at y 4
                    // and covers y 0 to 8.
                    val strokeWidth = inset.toPx()
                    val start = Offset(0f, inset.toPx() / 2f)
                    val right = size.width
                    val centerY = inset.toPx() / 2f
                    drawLine(
                        color = color,
                        start = start,
                        end = Offset(right, centerY),
                        strokeWidth = strokeWidth,
                    )
                }
                // Line along the left edge, as thick as the inset
                else -> {
                    // Any kind other than 0 or 1 lands here. The x offset of half the stroke width
                    // keeps the band flush with the left edge, just as kind 1 does for the top.
                    val strokeWidth = inset.toPx()
                    val start = Offset(inset.toPx() / 2f, 0f)
                    val centerX = inset.toPx() / 2f
                    val bottom = size.height
                    drawLine(
                        color = color,
                        start = start,
                        end = Offset(centerX, bottom),
                        strokeWidth = strokeWidth,
                    )
                }
            }
        }
    }
}
