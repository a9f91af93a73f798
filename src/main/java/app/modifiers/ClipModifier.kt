/*
 * Exposes Compose's clip modifier as a static call that takes the modifier chain as an argument.
 */
package app.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** `Modifier.clip(shape)` as a static call. */
object ClipModifier {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
