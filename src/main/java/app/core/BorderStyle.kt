package app.core

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Draws an outline of the whole drawing area with [brush], [strokeWidth] pixels wide. [kind] is
 * the number of this drawing among the merged draw lambdas; 1, the border, is the one callers build.
 */
class BorderStyle(val brush: Brush, val strokeWidth: Float, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawRect(brush, style = Stroke(strokeWidth))
    }
}
