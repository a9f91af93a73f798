/*
 * Builds a composable slot that, when given true, draws the painter over OverlayBackground,
 * filling its parent, and draws nothing when given false.
 */
package app.parking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import co.OverlayBackground
import androidx.compose.foundation.layout.Box as PhotoBox

// Shows the photo full size over the overlay background while the flag is true
fun photoSlot(painter: Painter): @Composable (Boolean) -> Unit = { visible ->
    if (visible) {
        // PhotoBox is Box under an alias; it stacks the Image on top of the background.
        PhotoBox(
            modifier = Modifier
                .fillMaxSize()
                .background(OverlayBackground)
        ) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
