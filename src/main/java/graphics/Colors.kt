package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import u3.a

/**
 * Packed colours (Color.value) as the bodies pass them; web-console log lines use base, error
 * (red) and warning (yellow).
 */
object Colors {
    @JvmField val base: Long = ColorValues.WHITE
    @JvmField val error: Long = Color.Red.a
    @JvmField val warning: Long = Color.Yellow.a
    @JvmField val WHITE: Long = ColorValues.WHITE
    @JvmField val BLACK: Long = ColorValues.BLACK
}

object RectShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
