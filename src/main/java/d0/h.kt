@file:Suppress("ClassName")

package d0

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose foundation's BorderKt under its R8 name. */
object h {
    /** `modifier.border(width.dp, color, shape)`. */
    @JvmStatic
    fun a(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** The same with a whole number of dp. */
    @JvmStatic
    fun a(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier = a(modifier, width.toFloat(), color, shape)
}
