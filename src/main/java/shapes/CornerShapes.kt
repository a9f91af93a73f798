package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Rounded shapes under the navigation sheet's names. */
object CornerShapes {
    /** `RoundedCornerShape(radius.dp)`. */
    @JvmStatic
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** Fully rounded ends: `RoundedCornerShape(50%)`. */
    @JvmField val pill: Shape = RoundedCornerShape(50)
}
