package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Compose graphics' shapes under the names the files use. */
object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
