package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** The ARGB int of a Compose colour, for the window's bar colours. */
object ColorUtils {
    @JvmStatic
    fun toArgb(color: Color): Int = color.toArgb()

    /** The shape of a plain background: a rectangle. */
    @JvmField
    val defaultShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
