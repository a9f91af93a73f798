/*
 * Function object that loads the stored url into the captured web view, not into the one it is
 * passed.
 */
package app.ui.bridge

import android.webkit.WebView

class UrlLoader(private val webView: WebView, private val url: String, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // A non-WebView input throws ClassCastException.
        input as WebView
        return when (kind) {
            0 -> webView.loadUrl(url)
            else -> webView.loadUrl(url)
        }
    }
}
