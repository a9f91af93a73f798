package app.ui

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import theme.ThemeColors

/**
 * Draw blocks of the screens' parts, selected by [kind], drawn with [colors]. Kind 1 is the
 * loading card's: a soft shadow of the text colour around the card's rounded outline.
 */
class DrawActions(private val kind: Int, private val colors: ThemeColors) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (kind) {
            else -> scope.drawIntoCanvas { canvas ->
                val radius = 12.dp(scope)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    color = android.graphics.Color.TRANSPARENT
                    setShadowLayer(radius, 0f, 0f, colors.textPrimary().copy(alpha = 0.12f).toArgb())
                }
                canvas.nativeCanvas.drawRoundRect(0f, 0f, scope.size.width, scope.size.height, radius, radius, paint)
            }
        }
    }

    private fun Int.dp(scope: DrawScope): Float = this * scope.density
}
