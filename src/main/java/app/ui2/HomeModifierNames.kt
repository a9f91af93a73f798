/*
 * Static forwarders: ScrollModifiers hands scroll calls to gc.z1_2 with the composer and flags
 * passed explicitly, and ClipModifiers applies Compose's clip.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip

/** `rememberScrollState()` and `verticalScroll(state, enabled)` (gc.z1_2's). */
object ScrollModifiers {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = gc.z1_2.a(composer)

    /**
     * The defaults flags go to gc.z1_2.c unchanged.
     */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        gc.z1_2.c(modifier, state, enabled, defaults)
}

/** `modifier.clip(shape)`. */
object ClipModifiers {
    /**
     * Returns a new modifier chain and leaves the given modifier unchanged.
     */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
