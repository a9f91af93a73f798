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
    @JvmField val base: Long = Color.White.a
    @JvmField val error: Long = Color.Red.a
    @JvmField val warning: Long = Color.Yellow.a
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}

object RectShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
