package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The shapes the screens share. */
object ShapeDefaults {
    @JvmField val circle: Shape = CircleShape
}
