package app.shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** A shape with rounded corners (a circle among them). */
typealias CornerShape = Shape

object Shapes {
    @JvmField
    val circle: Shape = CircleShape
}
