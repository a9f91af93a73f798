@file:Suppress("ClassName")

package gc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose UI's ShadowKt under its R8 name. */
object wh_2 {
    /** `modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor)`. */
    @JvmStatic
    fun a(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Color, spotColor: Color): Modifier =
        modifier.shadow(elevation.dp, shape, clip, ambientColor, spotColor)
}
