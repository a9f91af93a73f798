/*
 * Shows the jobs web page in one WebView inside a Compose screen, or a message asking to install a
 * web browser when no WebView can be created. onCreate builds the screen through renderContent,
 * which sets up the WebView once: a PageWebViewClient that updates a shared load state, a JsBridge
 * exposed to the page, and the first load of the URL. A failed load hides the page behind an error
 * view whose retry reloads it. didLogin opens NewAuthActivity, and its result is passed back to
 * the page as a JavaScript callback. Configuration changes send the current theme name to the
 * page.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView

import base.BaseActivity

import bridge.JsBridge

import common.AppChapter
import common.LoadingErrorView

import kotlinx.coroutines.flow.MutableStateFlow

import theme.LocalAppTheme

import uz.genesis.asop.R
import uz.genesis.asop.ui.auth_new.NewAuthActivity

import web.PageWebViewClient

import webview.LoadState

import widgets.WebViewBackHandler
import widgets.adaptiveSp

class JobsActivity : BaseActivity() {

    // Null when no WebView implementation is available on the device.
    private val webView: WebView? by lazy {
        try {
            WebView(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Set after the first loadUrl, so a later composition that rebuilds the remembered view does
     * not load the page again.
     */
    private var urlLoaded = false
    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * Turns the result of the auth screen started by didLogin into a page callback: RESULT_OK
     * calls window.onAuthDone, and any other result code calls window.onAuthFailed.
     */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val js = if (result.resultCode == RESULT_OK) {
            "javascript:window.onAuthDone()"
        } else {
            "javascript:window.onAuthFailed()"
        }

        webView?.evaluateJavascript(js, null)
    }

    /**
     * Holds the window size as a width to height pair. It starts at 0 to 0 until the posted task
     * in onCreate fills it in.
     */
    private val targetProgress = MutableStateFlow(0.0f to 0.0f)
    private val jsBridge by lazy<JsBridge> {
        JsBridge(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-op callbacks mean loading progress, errors and load events reach the UI only
        // through the pageState that PageWebViewClient updates.
        setContent {
            renderContent(
                url = getString(R.string.jobs_url),
                loadingBarProgress = {},
                onError = {},
                onLoading = { _, _ -> },
                chromeClient = WebChromeClient(),
                onRetry = { webView?.reload() },
                modifier = Modifier
            )
        }

        val decorView = window.decorView
        // Posting waits until the decor view has been laid out. Read right away, its width and
        // height could still be zero.
        decorView.post {
            targetProgress.value = decorView.width.toFloat() to decorView.height.toFloat()
        }
    }

    @Composable
    fun renderContent(
        url: String,
        loadingBarProgress: (Float) -> Unit,
        onError: (String?) -> Unit,
        onLoading: (WebView, String?) -> Unit,
        chromeClient: WebChromeClient,
        onRetry: () -> Unit,
        modifier: Modifier,
    ) {
        val colors = LocalAppTheme.current.colors
        // Starts as LOADED; the error view appears only after the client changes this state to
        // FAILED.
        val pageState = remember { mutableStateOf(LoadState.LOADED) }
        // The WebView is set up only on the first composition. If webView is null, nothing is set
        // up and view stays null.
        val view = remember {
            webView?.apply {
                webViewClient = PageWebViewClient(loadingBarProgress, pageState, onError, onLoading, url)
                webChromeClient = chromeClient
                setOnLongClickListener { true } // Disable long clicking.
                // The page reaches the bridge object as window.Atto.
                addJavascriptInterface(jsBridge, "Atto")
                if (!urlLoaded) {
                    loadUrl(url)
                    urlLoaded = true
                }
            }
        }

        Box(
            modifier = modifier.fillMaxSize().background(colors.background),
            contentAlignment = Alignment.Center
        ) {
            // A null view means the WebView could not be constructed, so only the fallback text is
            // shown.
            if (view != null) {
                WebViewBackHandler(view) { finish() }

                // Keep the WebView attached but hidden while the error screen is shown.
                AndroidView(
                    factory = { view },
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (pageState.value != LoadState.FAILED) 1.0f else 0.0f)
                )

                if (pageState.value == LoadState.FAILED) {
                    // Retry reloads the same WebView instance, so the page keeps the bridge and
                    // clients set up above.
                    LoadingErrorView(pageState.value, view::reload)
                }
            } else {
                Text(
                    text = stringResource(R.string.please_install_web_browser),
                    color = colors.textPrimary,
                    fontSize = adaptiveSp(20),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // The theme name comes from the colors class's simple name, with its first five characters
        // dropped and the rest lowercased. For example, a class named ThemeLight gives light.
        val theme = themeViewModel().uiState.theme.value.colors
            .javaClass
            .simpleName
            .drop(5)
            .lowercase()

        // The name is placed as is inside single quotes in the script.
        webView?.evaluateJavascript(
            "window.applyThemeFromNative('${theme}');",
            null
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        window.navigationBarColor = Color.Transparent.toArgb()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This window property exists only from API 29.
            window.isNavigationBarContrastEnforced = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
    }

    /**
     * Starts NewAuthActivity with the Jobs chapter name as the chapter extra. The outcome comes
     * back through authLauncher.
     */
    fun didLogin() {
        val chapter = AppChapter.Jobs
        val intent = Intent(this, NewAuthActivity::class.java)
            .putExtra("chapter", chapter.name)

        authLauncher.launch(intent)
    }
}
