/*
 * Hosts one web page in a Compose screen, with the address taken from the "url" intent extra.
 * onCreate sets WebContent as the content and then records the window size into contentOffset
 * after layout. WebContent attaches its clients and the jsBridge interface (as "Atto") to the
 * shared webView and loads the URL. It then shows the page, a retry view when loading fails, or a
 * text message when webView is null. Both result launchers are registered while the activity is
 * being constructed, and openAuth uses the auth one. On a configuration change, the current theme
 * name is pushed into the page through JavaScript.
 */
package uz.genesis.asop.ui.eSim

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import app.hybrid.WebBridge
import app.common.WebViewBackHandler
import common.localizedString
import common.textSizeSp
import dagger.hilt.android.AndroidEntryPoint
import app.ui.bridge.InjectableActivity
import app.ui.bridge.WebPageClient
import app.ui.bridge.ActivityLambda
import app.ui.bridge.ESimResultCallback
import app.theme.state
import kotlinx.coroutines.flow.MutableStateFlow
import shared.LoadErrorView
import app.cards5.ServiceCategory
import theme.LocalColorsProvider
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity
import web.PageState

@AndroidEntryPoint
class ESimActivity : InjectableActivity(0) {

    // Null when no WebView can be created on this device
    val webView: WebView? by lazy { ActivityLambda(this, 0).invoke() as WebView? }

    /**
     * Registered as a field initialiser, because registerForActivityResult must be called before
     * the activity is started; authLauncher below follows the same rule.
     */
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ESimResultCallback(this, 0))

    /** The add-card screen is started through the launcher that reloads the page on return. */
    val addCardLauncher: ActivityResultLauncher<Intent> get() = settingsLauncher

    /**
     * Used only by openAuth in this class.
     */
    private val authLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ESimResultCallback(this, 1))

    /**
     * Holds the window width and height in pixels as (width, height); it stays (0, 0) until the
     * post in onCreate runs.
     */
    val contentOffset: MutableStateFlow<Pair<Float, Float>> = MutableStateFlow(Pair(0f, 0f))
    /**
     * Created on first use in WebContent, where page scripts can reach it under the name Atto.
     */
    private val jsBridge by lazy { ActivityLambda(this, 2).invoke() as WebBridge }

    @SuppressLint("JavascriptInterface")
    @Composable
    fun WebContent(
        url: String,
        onPageStarted: (String) -> Unit,
        onPageFinished: (String) -> Unit,
        onError: (Int, String) -> Unit,
        chromeClient: WebChromeClient,
        onBack: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val colors = LocalColorsProvider.current.colors
        // Starts as LOADED; WebPageClient is given this state, so when it becomes FAILED the page
        // is swapped for the error view.
        val pageState = remember { mutableStateOf(PageState.LOADED) }

        // remember keeps the clients and the interface from being attached again on each
        // recomposition, so WebPageClient keeps the url from the first composition.
        val view = remember {
            webView?.apply {
                webViewClient = WebPageClient(onPageStarted, pageState, onPageFinished, onError, url, 0)
                webChromeClient = chromeClient
                // Returning true consumes every long press, so the WebView gets no selection or
                // context menu from it.
                setOnLongClickListener { true }
                addJavascriptInterface(jsBridge, "Atto")
            }
        }

        // Runs on the first composition and again whenever url changes, loading into the same view
        // each time.
        LaunchedEffect(view, url) {
            view?.loadUrl(url)
        }

        Box(modifier = Modifier.fillMaxSize()) {
            if (view != null) {
                // The back handler is given finish() as its action.
                WebViewBackHandler(view) { finish() }

                // While the page is FAILED the view leaves the composition, and onRelease stops
                // any load still in progress.
                if (pageState.value != PageState.FAILED) {
                    AndroidView(
                        factory = { view },
                        modifier = Modifier.fillMaxSize(),
                        onRelease = { view.stopLoading() },
                        update = { if (view.url == null) view.loadUrl(url) },
                    )
                }

                if (pageState.value == PageState.FAILED) {
                    // Retry calls reload on the same WebView rather than creating a new one.
                    LoadErrorView(pageState.value, { view.reload() })
                }
            } else {
                // Shown only when webView is null.
                Text(
                    text = localizedString(R.string.please_install_web_browser),
                    color = colors.text,
                    fontSize = textSizeSp(20),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * Starts AuthActivity with the ESim category name in the "chapter" extra; its result goes to
     * the callback registered with authLauncher.
     */
    fun openAuth() {
        Intent(this, AuthActivity::class.java).apply {
            putExtra("chapter", ServiceCategory.ESim.name)
        }.let(authLauncher::launch)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The theme name is the simple class name of the current theme with its first five
        // characters dropped, then lowercased; for example, a simple name of ThemeDark gives dark.
        val theme = themeState.state.value.theme
            .javaClass
            .simpleName
            .drop(5)
            .lowercase()

        // Calls the page's applyThemeFromNative with that name and ignores the result; nothing is
        // sent when there is no WebView.
        webView?.evaluateJavascript("window.applyThemeFromNative('$theme');", null)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Makes the navigation bar fully transparent.
        window.navigationBarColor = Color.Transparent.toArgb()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // isNavigationBarContrastEnforced exists only from API 29, hence the version check;
            // turning it off stops the system from drawing a scrim behind the transparent bar.
            window.isNavigationBarContrastEnforced = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing url extra becomes an empty string, and the page callbacks do nothing here.
        setContent {
            WebContent(
                url = intent.getStringExtra("url").orEmpty(),
                onPageStarted = {},
                onPageFinished = {},
                onError = { _, _ -> },
                chromeClient = WebChromeClient(),
                onBack = ::finish,
            )
        }
        val decorView = window.decorView
        // Records the window size once the decor view has been laid out
        decorView.post {
            contentOffset.value = Pair(decorView.width.toFloat(), decorView.height.toFloat())
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0

        /** The field R8's callbacks read to have the class initialised (ReloadAction, LongClickCallback). */
        @JvmField
        val `$r8$clinit` = 0
    }
}
