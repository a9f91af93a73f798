@file:Suppress("FunctionName")

package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.cards2.LoadState
import app.cards2.NoInternetContent
import co.OverlayBackground
import co.ProgressColor

/**
 * What a web screen shows over its page while it is not loaded: the no-internet message with a
 * retry button after a failure, a progress ring while the page comes back (as the transport web
 * screen does).
 */
@Composable
fun LoadErrorView(state: LoadState, onRetry: () -> Unit, modifier: Modifier? = null) {
    Box(
        modifier = (modifier ?: Modifier).fillMaxSize().background(OverlayBackground),
        contentAlignment = Alignment.Center,
    ) {
        if (state == LoadState.FAILED) {
            NoInternetContent(onRetry = onRetry)
        } else if (state == LoadState.RESTORING) {
            CircularProgressIndicator(color = ProgressColor)
        }
    }
}

/** The same, under the name the IPTV screen calls. */
@Composable
fun PageLoadError(state: LoadState, onRetry: () -> Unit, modifier: Modifier?) = LoadErrorView(state, onRetry, modifier)
