/*
 * Shared shape constants and a factory that turns an integer radius in dp into a rounded
 * rectangle.
 */
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The shapes the screens share. */
object ShapeDefaults {
    /**
     * Fully rounded corners.
     */
    @JvmField val circle: Shape = CircleShape

    /** `RoundedCornerShape(radius.dp)`. */
    @JvmStatic
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
