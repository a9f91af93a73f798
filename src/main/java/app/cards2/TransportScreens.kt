/*
 * Compose screens for the transport web flow and for the top-up result. WebViewScreen builds one
 * WebView per composition and points it at a start URL. That URL is a pending saved URL if there
 * is one, or else it is built from the stored base link, the language and the theme. The screen
 * also exposes a JavaScript bridge to the page. A loadState holder, shared with the page client,
 * decides whether a dimmed overlay with a spinner or with NoInternetContent covers the page. Back
 * presses walk the WebView history before leaving, while TopUpSuccessScreen shows the formatted
 * amount under a green header.
 */
package app.cards2

import android.app.Activity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import theme.AppFontFamily
import co.ColorsProviderLocal
import co.OverlayBackground
import co.ProgressColor
import co.SuccessColor
import app.common.applyUserSettings
import app.common.fixedSp
import app.common.logException
import hf.SavedUrls
import java.math.BigDecimal
import ko.AppSettings
import ko.UserSettings
import c5.K
import c5.M
import c5.X
import app.cards2.m3.K
import app.cards2.m3.b
import app.cards2.m3.c
import app.cards2.m3.j
import app.cards2.m3.screenBackground
import uz.genesis.asop.R
import app.hybrid.Formatters
import app.hybrid.WebBridge
import app.cards5.SecondaryButton
import app.ui.payment.PrimaryButton

@Composable
fun WebViewScreen(
    appSettings: AppSettings,
    userSettings: UserSettings,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
    attoJavascriptInterface: WebBridge
) {
    val colors = ColorsProviderLocal.current.colors
    // Theme name passed to the web page, derived from the colours class name.
    val theme = remember(colors) {
        // Drops the first five characters of the simple class name and lowercases the rest, so a
        // class named AbcdeLight yields "light"; renaming the colours classes changes the value
        // sent in the URL.
        colors::class.java.simpleName.drop(5).lowercase()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Read again on every recomposition, but only the first value reaches the page, because
        // the WebView below is remembered without keys; the same holds for language, theme and
        // background colour.
        val transportBaseUrl = appSettings.preferences().getString("transport_link", null)
            ?: "https://transport.example/"
        val language = appSettings.locale().language
        val loadState = remember {
            // Starts as LOADED so no overlay covers the page until the page client reports a
            // different state.
            mutableStateOf(LoadState.LOADED)
        }
        val context = LocalContext.current
        val backgroundColor = MaterialTheme.colorScheme.b()

        val webView = remember {
            // If constructing or configuring the WebView throws, the exception is logged and null
            // is remembered, which switches the screen to the install-a-browser message below.
            try {
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    setBackgroundColor(backgroundColor.toArgb())
                    // A pending saved URL takes priority; only when it is null is the start URL
                    // built from the base link with lang and theme query parameters.
                    val startUrl = SavedUrls.pendingUrl
                        ?: "$transportBaseUrl?lang=$language&version=2.9.0&theme=$theme"

                    applyUserSettings(userSettings, transportBaseUrl)

                    WebView.setWebContentsDebuggingEnabled(false)

                    this.settings.javaScriptEnabled = true
                    this.settings.domStorageEnabled = true
                    this.settings.databaseEnabled = true
                    this.settings.setGeolocationEnabled(true)

                    // The cache is cleared only once per process.
                    if (!SavedUrls.cacheCleared) {
                        // The flag is set before clearing and lives in a shared object, so later
                        // WebViewScreen instances in the same process skip the clear.
                        SavedUrls.cacheCleared = true
                        clearCache(true)
                    }

                    // The page client gets the same loadState holder that the overlay below reads,
                    // which is how page events can reach the UI.
                    webViewClient = WebPageStateClient(loadState, transportBaseUrl)
                    webChromeClient = WebChromeClient()
                    // Returning true consumes long presses, so the WebView's own long-press
                    // handling, such as text selection, never starts.
                    setOnLongClickListener { true }

                    // Registered before loadUrl so the first page already sees the bridge; page
                    // scripts reach it under the name Atto.
                    addJavascriptInterface(attoJavascriptInterface, "Atto")

                    loadUrl(startUrl)
                }
            } catch (e: Exception) {
                logException(e)
                null
            }
        }

        if (webView != null) {
            // The factory hands back the remembered instance instead of creating one, and
            // onRelease detaches it from its parent so the same view is never attached twice.
            AndroidView(
                factory = {
                    webView
                },
                modifier = Modifier.fillMaxSize(),
                onRelease = {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                }
            )

            // The remembered WebView is destroyed when this composition leaves.
            DisposableEffect(webView) {
                // Detaches first, then destroys; the instance must not be used afterwards, and a
                // new entry into composition remembers a fresh one.
                onDispose {
                    (webView.parent as? ViewGroup)?.removeView(webView)
                    webView.destroy()
                }
            }

            BackHandler {
                // Back first walks the WebView history; onBackPressed runs only when the page has
                // nothing to go back to.
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onBackPressed()
                }
            }

            // Any state other than LOADED dims the page; FAILED adds the retry content, RESTORING
            // a spinner, and any other value leaves just the dimmed box.
            if (loadState.value != LoadState.LOADED) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(OverlayBackground),
                    contentAlignment = Alignment.Center
                ) {
                    if (loadState.value == LoadState.FAILED) {
                        // Retry reloads whatever URL the WebView currently holds, not necessarily
                        // the start URL.
                        NoInternetContent(
                            onRetry = { webView.reload() }
                        )
                    } else if (loadState.value == LoadState.RESTORING) {
                        CircularProgressIndicator(color = ProgressColor)
                    }
                }
            }
        } else {
            // Shown only when the WebView could not be created.
            Text(
                text = stringResource(R.string.please_install_web_browser),
                modifier = Modifier.align(Alignment.Center),
                color = colors.textPrimary(),
                style = MaterialTheme.typography.c
            )
        }
    }
}

/**
 * Stacks an icon, a heading, an explanatory line and a retry button in a centred column; onRetry
 * is passed straight to the button, so the caller decides what retrying does.
 */
@Composable
fun NoInternetContent(
    onRetry: () -> Unit
) {
    val colors = ColorsProviderLocal.current.colors
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_network),
            contentDescription = null
        )
        Text(
            text = stringResource(R.string.no_internet),
            modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
            color = colors.textSecondary(),
            fontWeight = FontWeight.X,
            style = MaterialTheme.typography.b
        )
        Text(
            text = stringResource(R.string.check_your_internet_connection),
            color = colors.textSecondary(),
            fontWeight = FontWeight.M,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.j
        )
        SecondaryButton(
            text = stringResource(R.string.try_again),
            onClick = onRetry,
            modifier = Modifier.padding(top = 20.dp)
        )
    }
}

/**
 * Shows the confirmation for a completed top-up: a green header with a tick and titles, the
 * formatted amount with its currency label, and a button that calls onGoHome.
 */
@Composable
fun TopUpSuccessScreen(
    amount: BigDecimal,
    onGoHome: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ColorsProviderLocal.current.colors
    // Remembered without a key, so the amount is formatted once; a different amount passed on
    // recomposition keeps showing the first formatted text.
    val formattedAmount = remember {
        Formatters.formatAmount(amount)
    }

    // Only light themes switch the status bar icons; dark themes keep whatever appearance they
    // already have.
    if (!colors.isDark()) {
        val view = LocalView.current
        // Assumes the view's context is the Activity itself; a wrapped context would make this
        // cast throw.
        val window = (view.context as Activity).window

        // Light status bar icons over the green header while this screen is shown.
        DisposableEffect(Unit) {
            val insetsController = WindowCompat.getInsetsController(window, view)
            // false gives light icons over the green header; onDispose sets the flag back to true,
            // not to the value it had before.
            insetsController.isAppearanceLightStatusBars = false
            onDispose {
                insetsController.isAppearanceLightStatusBars = true
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.screenBackground()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // paint comes before statusBarsPadding, so the green image fills the area under the status
        // bar while the titles are pushed below it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .paint(
                    painterResource(R.drawable.ic_status_bg_green),
                    contentScale = ContentScale.K
                )
                .statusBarsPadding()
        ) {
            Column(
                modifier = Modifier.align(Alignment.K),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_success_white_circle_green_tick),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.balance_topped_up),
                    modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                    color = Color.White,
                    fontSize = fixedSp(18),
                    fontWeight = FontWeight.X,
                    fontFamily = AppFontFamily
                )
                Text(
                    text = stringResource(R.string.success),
                    modifier = Modifier.padding(
                        bottom = 24.dp
                    ),
                    color = SuccessColor,
                    fontSize = fixedSp(14),
                    fontWeight = FontWeight.K,
                    fontFamily = AppFontFamily
                )
            }
        }

        Text(
            text = stringResource(R.string.amount),
            modifier = Modifier.padding(top = 60.dp, bottom = 8.dp),
            color = colors.textSecondary(),
            fontSize = fixedSp(14),
            fontWeight = FontWeight.K
        )

        // Both texts align by baseline so the 11sp currency label sits on the baseline of the 70sp
        // amount instead of at the row's top.
        Row {
            Text(
                text = formattedAmount,
                modifier = Modifier.alignByBaseline(),
                color = colors.textPrimary(),
                fontSize = fixedSp(70),
                fontWeight = FontWeight.X
            )

            Text(
                text = stringResource(R.string.uzs),
                modifier = Modifier.alignByBaseline(),
                color = colors.textSecondary(),
                fontSize = fixedSp(11),
                fontWeight = FontWeight.M
            )
        }

        // Takes all leftover height, pushing the footer line and button to the bottom of the
        // screen.
        Spacer(
            Modifier.weight(1f)
        )

        Text(
            text = stringResource(R.string.now_you_can_make_rides),
            color = colors.textSecondary(),
            fontSize = fixedSp(14),
            fontWeight = FontWeight.K
        )

        // navigationBarsPadding adds the bar inset on top of the 16dp bottom padding, keeping the
        // button clear of the navigation bar.
        PrimaryButton(
            text = stringResource(R.string.to_home),
            onClick = onGoHome,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
                .padding(
                    top = 36.dp,
                    bottom = 16.dp
                )
                .navigationBarsPadding()
        )
    }
}
