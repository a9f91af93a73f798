package app.dispatch4

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Compose's linear gradient brush under the names the badge and passenger screens build it by. */
object BrushFactory {
    /** `Brush.linearGradient(colors)`: from the top left corner to the bottom right one. */
    @JvmStatic
    fun linearBrush(colors: List<Color>): Brush = Brush.linearGradient(colors)

    /** `Brush.linearGradient(colors)`. */
    @JvmStatic
    fun gradient(colors: List<Color>): Brush = Brush.linearGradient(colors)
}
