/*
 * Exposes methods to JavaScript in a WebView, each forwarding to a callback supplied by the caller
 * or reading the current value of a StateFlow. Bar heights and location are read at call time, so
 * the page gets the latest values.
 */
package app.hybrid

import android.location.Location
import android.webkit.JavascriptInterface
import kotlinx.coroutines.flow.StateFlow

class WebBridge(
    val onCloseWebView: () -> Unit,
    val onCheckLocationPermission: () -> Boolean,
    val onAskForLocationPermission: () -> Unit,
    val onShowAddCard: () -> Unit,
    val onShowAuthForm: () -> Unit,
    val currentLocation: StateFlow<Location?>,
    val systemBarsHeight: StateFlow<Pair<Float, Float>>
) {
    /**
     * Only methods with this annotation can be called from the page.
     */
    @JavascriptInterface
    fun closeWebView() = onCloseWebView()
    @JavascriptInterface
    fun hasLocationPermission(): Boolean = onCheckLocationPermission()
    @JavascriptInterface
    fun askForLocationPermission() = onAskForLocationPermission()
    @JavascriptInterface
    fun getStatusBarHeight(): Float = systemBarsHeight.value.first
    @JavascriptInterface
    fun getNavigationHeight(): Float = systemBarsHeight.value.second
    @JavascriptInterface
    fun getCurrentLocation(): String? {
        val loc = currentLocation.value
        return if (loc != null)
            "${loc.latitude};${loc.longitude}"
        else null
    }
    @JavascriptInterface
    fun showCardAddView() = onShowAddCard()
    @JavascriptInterface
    fun showAuthForm() = onShowAuthForm()
}
