/*
 * Hosts a web page in a single WebView inside Compose and exposes a JavaScript bridge to it under
 * the name "Atto". The WebView and the bridge come lazily from a factory. The WebView may be null,
 * in which case a message asking the user to install a web browser is shown instead. The page is
 * loaded only once per activity through pageLoaded, so recompositions reuse it. The decor view's
 * size is published to dimensionsState after layout. openAuth starts sign-in through authLauncher,
 * and the WebView is destroyed with the activity.
 */
package uz.genesis.asop.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.bridge.InjectableActivity
import base.LoadingWebViewClient
import app.hybrid.WebBridge
import app.ui.handlers.IptvContentFactory
import app.ui.handlers.IptvResultCallback
import kotlinx.coroutines.flow.MutableStateFlow
import shared.AppChapter
import shared.PageLoadError
import theme.LocalColorsProvider
import app.common.WebViewBackHandler
import util.fontSizeOf
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.backgroundColor
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity
import web.PageLoadState

class IptvActivity : InjectableActivity(18) {

    companion object {
        /** The flags the insets runnable (ActionRunnable kind 4) and DefaultSupplier read first; none are set. */
        @JvmField
        val defaultFlags = 0

        /** The field R8's callbacks read to have the class initialised (LongClickCallback). */
        @JvmField
        val `$r8$clinit` = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Set after the first loadUrl, so that attaching the WebView again does not load the page a
     * second time.
     */
    var pageLoaded = false

    // Null when no WebView can be created on this device
    val webView by lazy { IptvContentFactory(this, 0).invoke() as WebView? }
    /**
     * The permission launcher reloads the page whenever the started activity returns; the auth
     * launcher, after a sign-in, hands the session to the page as cookies and reloads it.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IptvResultCallback(this, 0))
    val authLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), IptvResultCallback(this, 1))

    /**
     * Height first, then width; both stay 0 until the posted read below runs.
     */
    val dimensionsState = MutableStateFlow(0f to 0f)

    val bridge by lazy { IptvContentFactory(this, 2).invoke() as WebBridge }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { IptvScreen(this) }
        val decorView = window.decorView
        // Posted to the view's queue so the size is read after layout, not during onCreate, when
        // it is still 0.
        decorView.post {
            dimensionsState.value = decorView.height.toFloat() to decorView.width.toFloat()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // When the factory gave no WebView there is nothing to destroy.
        webView?.destroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Black navigation bar, and on API 29+ no system contrast scrim drawn over it.
        window.navigationBarColor = Color.Black.toArgb()
        if (Build.VERSION.SDK_INT >= 29) window.isNavigationBarContrastEnforced = false
    }

    @Composable
    fun renderWebContent(
        url: String,
        onPageStarted: (String) -> Unit,
        onPageFinished: (String) -> Unit,
        onError: (Int, String) -> Unit,
        client: WebChromeClient,
        onRetry: () -> Unit,
        modifier: Modifier
    ) {
        val colors = LocalColorsProvider.current.colors
        // Passed to the WebViewClient; the alpha and the error overlay below are driven from it.
        // It starts at LOADED so no error shows before the first callback.
        val pageLoadingState = remember { mutableStateOf(PageLoadState.LOADED) }

        // The WebView is set up once and loads the page only on its first use
        val view = remember {
            // Clients and the bridge are attached inside remember, so this happens once per entry
            // into composition rather than on every recomposition. If the composable leaves and
            // returns, they are attached again, but pageLoaded prevents a reload.
            webView?.also { view ->
                view.webViewClient = LoadingWebViewClient(
                    onPageStarted, pageLoadingState,
                    onPageFinished, onError, url
                )
                view.webChromeClient = client
                // Consumes long presses so the WebView's default long-press behaviour does not
                // run.
                view.setOnLongClickListener { true }
                view.addJavascriptInterface(
                    bridge, "Atto"
                )
                if (!pageLoaded) {
                    view.loadUrl(url)
                    pageLoaded = true
                }
            }
        }

        // A dark theme uses its own background; a light theme still gets the dark background
        // behind the page.
        val backgroundColor = if (colors.isDark) colors.background else DarkTheme.backgroundColor
        Box(modifier = modifier.fillMaxSize().background(backgroundColor)) {
            if (view != null) {
                WebViewBackHandler(view) { finish() }
                // On failure the WebView stays attached and is only made transparent, so its state
                // survives and a retry reloads the same instance.
                AndroidView(
                    factory = { view },
                    modifier = Modifier.fillMaxSize()
                        .alpha(if (pageLoadingState.value != PageLoadState.FAILED) 1f else 0f)
                )
                if (pageLoadingState.value == PageLoadState.FAILED) {
                    // Error overlay whose retry calls reload on this WebView.
                    PageLoadError(pageLoadingState.value, view::reload, null)
                }
            } else {
                // Shown only when no WebView could be created.
                Text(
                    text = stringResource(R.string.please_install_web_browser),
                    color = colors.textPrimary,
                    fontSize = fontSizeOf(20),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    /**
     * Passes the Iptv chapter name as the "chapter" extra; the result arrives at authLauncher's
     * callback.
     */
    fun openAuth() = authLauncher.launch(
        AppChapter.Iptv.let { Intent(this, AuthActivity::class.java).also { intent ->
            intent.putExtra("chapter", it.name)
        } })
}
