package app.common

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

@Composable
fun WebViewBackHandler(webView: WebView, onBack: () -> Unit) {
    // Without a dispatcher owner the callback is never added, so back is not intercepted here.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // Keyed on webView only: onBack is the one captured when this webView was first composed.
    DisposableEffect(webView) {
        // Back goes through the web history first, then falls back to onBack
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) webView.goBack() else onBack()
            }
        }
        dispatcher?.addCallback(backCallback)
        onDispose {
            // Removing on dispose stops a gone screen from taking back presses.
            backCallback.remove()
        }
    }
}
