package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt as the files call it; sizes in dp. */
object RoundedShapes {
    /**
     * `RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)`; a set bit of [mask] (1, 2,
     * 4, 8 in that order) leaves that corner at its default, 0.
     */
    @JvmStatic
    fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            if (mask and 1 != 0) 0.dp else topStart.dp,
            if (mask and 2 != 0) 0.dp else topEnd.dp,
            if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            if (mask and 8 != 0) 0.dp else bottomStart.dp,
        )
}
