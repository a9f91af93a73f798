package app.ui.flow

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The train card's duration row background: a line of color through the row's middle, from the
 * centre of the start dot to the centre of the end dot (dots of dotSize dp at both ends).
 */
class DrawLineAction(private val dotSize: Float, private val kind: Int, private val color: Color) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            val inset = dotSize * density / 2f
            val y = size.height / 2f
            drawLine(color, Offset(inset, y), Offset(size.width - inset, y), strokeWidth = density)
        }
    }
}
