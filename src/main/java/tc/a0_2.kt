@file:Suppress("ClassName")

package tc

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Brush's gradient factories under R8's names, with their default start, end and tile mode. */
object a0_2 {
    /** A gradient across the width. */
    @JvmStatic
    fun c(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

    /** A gradient down the height. */
    @JvmStatic
    fun e(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
