/*
 * Shows a cinema web page inside a Compose screen. onCreate sets WebViewScreen as the content, and
 * WebViewScreen takes the lazily created WebView, attaches a page client, the given chrome client
 * and jsBridge under the name "Atto", then loads the cinema base URL. The bridge is built from
 * callbacks tied to finish, onShowAddCard and onShowAuthForm on this activity, and it shares
 * progressState with it. openAuth starts AuthActivity for the Cinema chapter through authLauncher,
 * whose result goes to CinemasActivityResultHandler kind 1. When no WebView can be created, a text
 * asking for a web browser is shown instead.
 */
package uz.genesis.asop.ui.cinema

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.ErrorState
import app.cards5.ServiceCategory
import app.SystemBarsEffect
import base.PageWebViewClient
import app.di.AdsManager
import app.theme.state
import app.hybrid.WebBridge
import app.common.WebViewBackHandler
import components.scaledSp
import feedback.FeedbackCallbacks
import feedback.InjectedActivityBase
import app.transfer.ValueFactory
import app.webview.CinemasActivityResultHandler
import android.location.Location
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import models.CinemaModel
import theme.LocalAppTheme
import uz.genesis.asop.BuildConfig
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity
import webview.PageState

@AndroidEntryPoint
class CinemasActivity : InjectedActivityBase(1) {

    companion object {
        /** The field R8's callbacks read to have the class initialised (ReloadAction, LongClickCallback). */
        @JvmField
        val `$r8$clinit` = 0
    }

    lateinit var adsManager: AdsManager

    // cinema model
    var cinemaModel: CinemaModel? = null

    // web view, null when it cannot be created
    val webViewHolder = lazy { runCatching { WebView(this) }.getOrNull() }
    /**
     * Reads go through webViewHolder, so the WebView is created on first use and then reused. If
     * the constructor throws, the value stays null for the activity's life, and WebViewScreen
     * checks for that.
     */
    val webView: WebView? by webViewHolder

    // js bridge
    val jsBridge by lazy {
        // The bridge is lazy, so it can read progressState, which is declared further down. Its
        // first read happens in WebViewScreen, after every field has been set.
        WebBridge(
            FeedbackCallbacks(0, this, CinemasActivity::class.java, "finish", "finish()V", 0, 2) as () -> Unit,
            ValueFactory(14) as () -> Boolean,
            ValueFactory(15) as () -> Unit,
            FeedbackCallbacks(0, this, CinemasActivity::class.java, "onShowAddCard", "onShowAddCard()V", 0, 3) as () -> Unit,
            FeedbackCallbacks(0, this, CinemasActivity::class.java, "onShowAuthForm", "onShowAuthForm()V", 0, 4) as () -> Unit,
            MutableStateFlow<Location?>(null),
            progressState,
        )
    }

    // permission launcher
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CinemasActivityResultHandler(this, 0) as ActivityResultCallback<ActivityResult>)

    // auth launcher
    val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CinemasActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    // progress
    val progressState = MutableStateFlow(0f to 0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WebViewScreen(
                url = BuildConfig.CINEMA_BASE_URL,
                onPageStarted = {},
                onPageFinished = {},
                onError = { _, _ -> },
                client = WebChromeClient(),
                onCloseWebView = { finish() },
                modifier = Modifier
            )
        }
        window.decorView.post { }
    }

    // theme name from the current colors class, without its 5-character prefix
    fun getThemeName(): String =
        themeState.state.value.theme.javaClass.simpleName.drop(5).lowercase()


    fun openAuth() {
        val chapter = ServiceCategory.Cinema
        // The chapter travels by its enum name. AuthActivity matches that name against the
        // ServiceCategory entries and falls back to Transports if nothing matches.
        val intent = Intent(this, AuthActivity::class.java).apply {
            putExtra("chapter", chapter.name)
        }
        authLauncher.launch(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Sends the current theme to the page after a configuration change, with no result
        // callback. For example, a colors class whose simple name is ColorsDark would send 'dark'.
        webView?.evaluateJavascript(
            "window.applyThemeFromNative('${getThemeName()}');", null
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.navigationBarColor = Color.Transparent.toArgb()
        // isNavigationBarContrastEnforced exists only from API 29, so older versions get just the
        // transparent colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) window.isNavigationBarContrastEnforced = false
    }

    @Composable
    fun WebViewScreen(
        url: String,
        onPageStarted: (WebView) -> Unit,
        onPageFinished: (WebView) -> Unit,
        onError: (WebView, String) -> Unit,
        client: WebChromeClient,
        onCloseWebView: () -> Unit,
        modifier: Modifier,
    ) {
        val colors = LocalAppTheme.current.colors
        // Starts as LOADED, and the page client updates it. FAILED hides the web view and shows
        // ErrorState, whose retry reloads the same view.
        val pageState = remember { mutableStateOf(PageState.LOADED) }
        // remember runs this setup once while the screen stays composed, so the client, listener
        // and interface are attached only once to the shared WebView.
        val view = remember {
            webView?.apply {
                webViewClient = PageWebViewClient(onPageStarted, pageState, onPageFinished, onError, url, 2)
                webChromeClient = client
                // Returning true consumes every long click, so the WebView's default long-press
                // handling never runs.
                setOnLongClickListener { true }
                addJavascriptInterface(jsBridge, "Atto")
            }
        }
        // Keyed on view and url, so the page loads again only when one of them changes.
        LaunchedEffect(view, url) {
            view?.loadUrl(url)
        }
        SystemBarsEffect(this, colors)
        Box(modifier = modifier.fillMaxSize()) {
            if (view != null) {
                WebViewBackHandler(view) { finish() }
                if (pageState.value != PageState.FAILED) {
                    // onRelease detaches the view from its parent, so the same instance can be
                    // attached again when the AndroidView comes back, for example after leaving
                    // the FAILED state. update loads the url if the view has not loaded a page
                    // yet.
                    AndroidView(
                        factory = { view },
                        modifier = Modifier.fillMaxSize(),
                        onRelease = { (view.parent as? ViewGroup)?.removeView(view) },
                        update = { if (view.url == null) view.loadUrl(url) }
                    )
                }
                if (pageState.value == PageState.FAILED) {
                    ErrorState(pageState.value, { view.reload() }, null)
                }
            } else {
                // This branch is reached only when the WebView could not be created.
                Text(
                    text = stringResource(R.string.please_install_web_browser),
                    color = colors.textPrimary,
                    fontSize = scaledSp(20),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
