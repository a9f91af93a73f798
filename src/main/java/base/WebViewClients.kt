@file:Suppress("FunctionName")

package base

import androidx.compose.runtime.MutableState
import app.ui.bridge.WebPageClient

/** app.ui.bridge.WebPageClient (one client for the web screens, its variant naming the activity). */
typealias PageWebViewClient = WebPageClient

/** The IPTV screen's client: WebPageClient variant 1. */
fun LoadingWebViewClient(
    onPageStarted: Function1<*, *>,
    loadState: MutableState<*>,
    onPageFinished: Function1<*, *>,
    onError: Function2<*, *, *>,
    url: String,
): WebPageClient = WebPageClient(onPageStarted, loadState, onPageFinished, onError, url, 1)
