@file:Suppress("ClassName")

package gc

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Compose UI's RotateKt under its R8 name (between ClipKt uh_2 and ShadowKt wh_2). */
object vh_2 {
    /** `modifier.rotate(degrees)`. */
    @JvmStatic
    fun a(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
