@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * [showPopup] in its R8 form: the properties (default when bit 1 of [mask] is set), the content
 * lambda, the composer and the change mask.
 */
fun popupHost(onDismiss: () -> Unit, properties: p5.t_2?, content: Any, composer: Composer, changed: Int, mask: Int) {
    val body = content as (Composer, Int) -> Unit
    val popup: @Composable () -> Unit = {
        val popupContent: @Composable () -> Unit = { body(androidx.compose.runtime.currentComposer, 0) }
        if (mask and 2 == 0 && properties != null) showPopup(onDismiss, properties, popupContent) else showPopup(onDismiss, content = popupContent)
    }
    (popup as (Composer, Int) -> Unit)(composer, changed and 14)
}
