package modifiers

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Shape modifiers under the names the parking cards call. */
object ShapeModifiers {
    /** `modifier.clip(shape)`: the card's gradient and ripple stay inside its rounded shape. */
    @JvmStatic
    fun shaped(modifier: androidx.compose.ui.Modifier, shape: Shape): androidx.compose.ui.Modifier = modifier.clip(shape)
}
