package app.dispatch4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Gradient brushes across the given colours (Brush.linearGradient), under the names the screens call. */
object BrushFactory {
    @JvmStatic
    fun gradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

    @JvmStatic
    fun linearBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
