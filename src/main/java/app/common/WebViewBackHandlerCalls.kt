package app.common

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The composable WebViewBackHandler as a static call with the Composer, as the browser screen makes it. */
object WebViewBackHandler {
    @JvmStatic
    fun webViewBackHandler(webView: WebView, onBack: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.common.WebViewBackHandler(webView) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 0b1)
    }
}
