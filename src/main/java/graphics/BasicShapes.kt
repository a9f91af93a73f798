package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose's basic shapes under the names the inlined layouts read. */
object BasicShapes {
    @JvmField val rectangle: Shape = RectangleShape
    @JvmField val Rectangle: Shape = RectangleShape
}
