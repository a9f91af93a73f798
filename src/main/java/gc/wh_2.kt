@file:Suppress("ClassName")

package gc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose UI's ShadowKt under its R8 name. */
object wh_2 {
    /** `modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor)`. */
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Color): Modifier =
        modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor)

    /**
     * The same with defaults (`shadow$default`): mask bit 4 leaves clip at `elevation > 0`, bit 16
     * spotColor at DefaultShadowColor (the only bits the parking cards set).
     */
    @JvmStatic
    fun b(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp, shape, if (mask and 4 != 0) elevation > 0f else clip, ambientColor,
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong())
        )
}
