/*
 * Rotates a modifier's content by degrees through Compose's rotate, as a static call.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** `Modifier.rotate(degrees)`. */
object RotationHelper {
    @JvmStatic
    fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
