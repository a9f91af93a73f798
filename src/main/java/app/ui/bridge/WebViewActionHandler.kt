/*
 * Serves as the factory or release callback for one captured web view, chosen by kind. Factory
 * kinds take a Context and return that view. Release kinds take a WebView, ignore it, destroy the
 * captured view and return Unit.
 */
package app.ui.bridge

import android.content.Context
import android.webkit.WebView

import app.state.LastWebUrls

/** Creation and release callbacks for a screen's web view; [kind] selects the variant. */
class WebViewActionHandler(private val webView: WebView, private val kind: Int) : (Any?) -> Any? {

    /**
     * Kinds 0, 2, 3, 5, 7 and 8 are factories, while 1, 4, 6 and every other value release; a
     * mismatched input type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            input as Context
            webView
        }
        1 -> {
            input as WebView
            // Remember the page before the view is released
            LastWebUrls.eSimUrl = webView.url
            webView.destroy()
            Unit
        }
        2 -> {
            input as Context
            webView
        }
        3 -> {
            input as Context
            webView
        }
        4 -> {
            input as WebView
            LastWebUrls.pageUrl = webView.url
            webView.destroy()
            Unit
        }
        5 -> {
            input as Context
            webView
        }
        6 -> {
            input as WebView
            // Kind 6 saves no url.
            webView.destroy()
            Unit
        }
        7 -> {
            input as Context
            webView
        }
        8 -> {
            input as Context
            webView
        }
        else -> {
            input as WebView
            // Negative kinds and kinds above 8 land here.
            LastWebUrls.cinemaUrl = webView.url
            webView.destroy()
            Unit
        }
    }
}
