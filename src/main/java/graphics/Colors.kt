package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Packed colours (Color.value) as the bodies pass them. */
object Colors {
    @JvmField val WHITE: Long = Color.White.value.toLong()
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}

object RectShapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
