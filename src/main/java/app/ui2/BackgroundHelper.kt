package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** `Modifier.shadow` in its R8 default-argument form, under the name the ticket details screen calls. */
object BackgroundHelper {
    /**
     * `modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor)`. Bit 4 of [mask] leaves
     * the spot colour at its default; bit 2 leaves clip at its default (elevation > 0 and a shape
     * that is not the rectangle, here false as the callers pass).
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Long, mask: Int): Modifier =
        modifier.shadow(
            elevation.dp,
            shape,
            clip,
            ambientColor,
            if (mask and 16 != 0) DefaultShadowColor else Color(spotColor.toULong()),
        )
}
