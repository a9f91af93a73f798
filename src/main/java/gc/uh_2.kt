@file:Suppress("ClassName")

package gc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose UI's ClipKt under its R8 name. */
object uh_2 {
    /** `modifier.clip(shape)`. */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
