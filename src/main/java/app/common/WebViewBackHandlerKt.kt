package app.common

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun WebViewBackHandler(webView: WebView, onBack: () -> Unit) {
    // Without a dispatcher owner the callback is never added, so back is not intercepted here.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val currentOnBack by rememberUpdatedState(onBack)

    // Keyed on webView only: the callback calls the onBack of the latest composition.
    DisposableEffect(webView) {
        // Back goes through the web history first, then falls back to onBack
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else currentOnBack()
            }
        }
        dispatcher?.addCallback(backCallback)
        onDispose {
            // Removing on dispose stops a gone screen from taking back presses.
            backCallback.remove()
        }
    }
}
