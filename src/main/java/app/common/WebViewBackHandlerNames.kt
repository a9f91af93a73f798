package app.common

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * WebViewBackHandlerKt.kt's composable under its file class's name, as a static call with the
 * Composer (the file itself compiles to WebViewBackHandlerKtKt).
 */
object WebViewBackHandlerKt {
    @JvmStatic
    fun WebViewBackHandler(webView: WebView, onBack: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.common.WebViewBackHandler(webView) { onBack.invoke() } }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
