package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

/** RoundedCornerShapeKt as the trip feedback screen calls it. */
object RoundedShapes {
    /** `RoundedCornerShape(percent)`. */
    @JvmStatic
    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)

    /** `CircleShape`. */
    @JvmField val circle: RoundedCornerShape = CircleShape
}
