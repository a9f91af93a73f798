/*
 * Bundles many unrelated two-argument callbacks into one class, choosing the body by the caseIndex
 * fixed at construction and casting the single captured object to the type that case expects. Most
 * cases take a w_2 as p1 and an Int of flags as p2, and either render content or call V() when the
 * flag check fails. Cases 14 and 16 handle HTTP headers instead: 14 folds a header's list of
 * values and hands each result to a captured SwitchingFunction2, and 16 adds one header to an
 * OkHttp Request.Builder. Values read through P() are compared with the o_2.a marker and only
 * built and stored with m0 when they match it.
 */
package app.ui.dispatch

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.ads.AdLoadEffect
import app.cinema.CinemaScreenContent
import app.compose.Dimens
import app.compose.ScreenEffects
import app.compose.ScreenScaffold
import app.config.AppConfig
import app.common.ThemedContent
import app.effects.ListEffect
import app.fonts.AppFonts
import app.forms.FormContent
import app.launch.StateEffect
import app.panels.ActivityPanel
import app.screens.ScopedContent
import app.tasks.ActivityLaunchTask
import app.theme.AppTheme
import app.ui.common.LayoutPolicies
import app.ui.common.SystemBars
import app.ui.theme.AppColors
import app.ui.theme.ThemeUiState
import app.ui.theme.ThemedSurface
import app.webview.ConsoleLogChromeClient
import app.dispatch2.f1_2
import app.dispatch2.o_2
import app.dispatch2.p_2
import app.dispatch2.w_2
import io.ktor.http.HttpHeaders
import java.util.Locale
import l4.t0_2
import n3.n_2
import okhttp3.Request
import app.ui5.s3_2
import u3.m0_2
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.parking.ParkingActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import app.scanner.codec.z6_2

/**
 * caseIndex must match one of the listed branches or falls into the else branch, and captured must
 * have the type that branch casts to; a mismatch throws ClassCastException when invoke runs, not
 * at construction.
 */
class SwitchingFunction2(@JvmField val caseIndex: Int, @JvmField val captured: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order whose middle Int is accepted and dropped, so SwitchingFunction2(x,
     * 0, 9) behaves like SwitchingFunction2(9, x).
     */
    constructor(captured: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, captured)

    /**
     * Every branch returns Unit; p1 and p2 are unchecked casts, so a caller must pass the argument
     * shapes the chosen case expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Compared by identity with values from P(); a result identical to this marker means
        // nothing was stored yet, so the case builds a fresh value and stores it with m0.
        val empty = o_2.a
        return when (caseIndex) {
            0 -> {
                val activity = captured as TicketsActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                // The second argument is false only when the low two flag bits equal 2: changed =
                // 2 gives false, while 0, 1 or 3 give true. When S returns false the content is
                // skipped and V() is called instead. The same check guards cases 4, 5, 6, 8, 9,
                // 17, 18 and the else branch.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val state = v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7)
                    val theme = (state.value as ThemeUiState).theme
                    // System bars are applied with the theme read from the same state, before the
                    // themed content is provided.
                    SystemBars.Apply(activity, theme, composer, 0)
                    // ThemedContent receives the state object itself, not only the theme, plus
                    // discriminator 1; case 6 uses the same shape with 5.
                    AppTheme.ProvideTheme(null, j3.j_2.e(1538786498, ThemedContent(state, activity, theme, 1), composer), composer, 48, 1)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val activity = captured as ParkingActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The context is read from LocalContext and captured in the content lambda
                    // together with the loading state.
                    val context = composer.j(LocalContext) as Context
                    val loadingState = v7.b_2.b(activity.appViewModel.isLoading, null, composer, 0, 7)
                    ScreenScaffold.Content(
                        v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7).value as ThemeUiState,
                        j3.j_2.e(-297247921, ThemedContent(activity, context, loadingState, 3), composer),
                        composer,
                        48
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            5 -> {
                val activity = captured as TopUpActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val scope = s3_2.d(composer)
                    val inputState = v7.b_2.b(activity.topUpViewModel.inputState, null, composer, 0, 7)
                    val itemsState = v7.b_2.b(activity.topUpViewModel.items(), null, composer, 0, 7)
                    val selectionState = v7.b_2.b(activity.topUpViewModel.selection(), null, composer, 0, 7)
                    val items = itemsState.value as List<*>
                    // Joined with or instead of ||, so all three checks run on every pass even
                    // when the first already returns true; the ListEffect is rebuilt when any
                    // check is true or when nothing was stored yet.
                    val invalidate = composer.f(itemsState) or composer.f(scope) or composer.h(activity)
                    var effect = composer.P()
                    if (invalidate || effect === empty) {
                        val lambda = ListEffect(scope, activity, itemsState, null, 7)
                        composer.m0(lambda)
                        effect = lambda
                    }
                    // The effect is passed together with the items list read from itemsState.value
                    // on this pass.
                    b3.c_2.f(composer, items, effect as Function2<Any?, Any?, Any?>)
                    // Unlike case 10, the keys array here holds only Unit and the first argument
                    // is 0.
                    ScreenEffects.Apply(0, composer, arrayOf<Any?>(Unit))
                    AppTheme.ProvideTheme(
                        v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7).value as ThemeUiState,
                        j3.j_2.e(2069146384, ScopedContent(scope, activity, inputState, selectionState, 2), composer),
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            6 -> {
                val activity = captured as TransfersActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val state = v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7)
                    val theme = (state.value as ThemeUiState).theme
                    SystemBars.Apply(activity, theme, composer, 0)
                    AppTheme.ProvideTheme(null, j3.j_2.e(1300747009, ThemedContent(state, activity, theme, 5), composer), composer, 48, 1)
                } else {
                    composer.V()
                }
                Unit
            }
            8 -> {
                val activity = captured as TripFeedbackActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val formState = v7.b_2.b(activity.feedbackViewModel.form(), null, composer, 0, 7)
                    val reasonsState = v7.b_2.b(activity.feedbackViewModel.reasons(), null, composer, 0, 7)
                    val messagesState = v7.b_2.b(activity.messages, null, composer, 0, 7)
                    val scope = s3_2.d(composer)
                    val sendingState = v7.b_2.b(activity.feedbackViewModel.sending, null, composer, 0, 7)
                    var pending = composer.P()
                    // This holder is created once with a null value and has no rebuild check, so
                    // it is kept even when the effects below are rebuilt for a changed activity.
                    if (pending === empty) {
                        pending = b3.c_2.y(null)
                        composer.m0(pending)
                    }
                    val pendingState = pending as f1_2
                    val reasons = reasonsState.value as List<*>
                    // Same non-short-circuit check as in case 5; this ListEffect uses
                    // discriminator 19 and watches reasonsState.
                    val invalidate = composer.f(reasonsState) or composer.f(scope) or composer.h(activity)
                    var effect = composer.P()
                    if (invalidate || effect === empty) {
                        val lambda = ListEffect(scope, activity, reasonsState, null, 19)
                        composer.m0(lambda)
                        effect = lambda
                    }
                    b3.c_2.f(composer, reasons, effect as Function2<Any?, Any?, Any?>)
                    val activityChanged = composer.h(activity)
                    var launchEffect = composer.P()
                    if (activityChanged || launchEffect === empty) {
                        launchEffect = StateEffect(activity, pendingState, null, 4)
                        composer.m0(launchEffect)
                    }
                    // Passed with Unit instead of a changing value, so StateEffect is replaced
                    // only when h(activity) returns true.
                    b3.c_2.f(composer, Unit, launchEffect as Function2<Any?, Any?, Any?>)
                    val themeState = v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7)
                    // themeState is read once and used for both the bars and ProvideTheme, so both
                    // see the same value on this pass.
                    SystemBars.Apply(activity, (themeState.value as ThemeUiState).theme, composer, 0)
                    AppTheme.ProvideTheme(
                        themeState.value as ThemeUiState,
                        j3.j_2.e(482347232, FormContent(scope, activity, sendingState, messagesState, formState, 16), composer),
                        composer,
                        48,
                        0
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            9 -> {
                val activity = captured as CinemasActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var url = composer.P()
                    if (url === empty) {
                        // Configured address with our parameters replacing any query parameters of the same name
                        val configuredUrl: String? = try {
                            // The language is lowercased with Locale.ROOT so that locale-specific
                            // case rules cannot alter the tag; the fallback address below uses the
                            // language exactly as returned.
                            val lang = activity.localeManager.locale().language.lowercase(Locale.ROOT)
                            val params = mapOf(
                                "lang" to lang,
                                "version" to "2.9.0",
                                "theme" to activity.themeName()
                            )
                            val baseUrl = AppConfig.cinemaUrl
                            if (baseUrl != null) {
                                val uri = Uri.parse(baseUrl)
                                if (uri != null) {
                                    // The original query is cleared and rebuilt: the three
                                    // parameters come first, then every original parameter whose
                                    // name is not one of them. Example: base query lang=en&x=1
                                    // with a Russian locale becomes
                                    // lang=ru&version=2.9.0&theme=…&x=1.
                                    val builder = uri.buildUpon().clearQuery()
                                    for ((key, value) in params) {
                                        builder.appendQueryParameter(key, value)
                                    }
                                    // getQueryParameter returns only the first value for a name,
                                    // so an original x=1&x=2 is carried over as x=1 alone.
                                    uri.queryParameterNames
                                        .filter { !params.keys.contains(it) }
                                        .forEach { builder.appendQueryParameter(it, uri.getQueryParameter(it)) }
                                    builder.build().toString()
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            // Any exception while reading the locale, the theme name or the
                            // configuration yields null, which selects the fallback address.
                            null
                        }
                        // The address is resolved only when nothing is stored yet; later changes
                        // to locale, theme or configuration do not rebuild it here.
                        url = b3.c_2.y(
                            configuredUrl
                                ?: "https://tickets.transit.example/?lang=${activity.localeManager.locale().language}&version=2.9.0&theme=${activity.themeName()}"
                        )
                        composer.m0(url)
                    }
                    val urlState = url as f1_2
                    var currentUrl = composer.P()
                    if (currentUrl === empty) {
                        // currentUrl is a separate holder seeded once from urlState, so it can
                        // change later while urlState keeps the resolved address.
                        currentUrl = b3.c_2.y(urlState.value as String)
                        composer.m0(currentUrl)
                    }
                    val currentUrlState = currentUrl as f1_2
                    var visible = composer.P()
                    if (visible === empty) {
                        visible = b3.c_2.y(false)
                        composer.m0(visible)
                    }
                    val visibleState = visible as f1_2
                    var web = composer.P()
                    if (web === empty) {
                        web = y4.e_2()
                        composer.m0(web)
                    }
                    val webState = web as y4.e_2
                    var client = composer.P()
                    if (client === empty) {
                        // The chrome client wraps the same stored webState instance that is later
                        // given to CinemaScreenContent.
                        client = ConsoleLogChromeClient(webState)
                        composer.m0(client)
                    }
                    val chromeClient = client as ConsoleLogChromeClient
                    val context = composer.j(LocalContext) as Context
                    val loadingState = v7.b_2.b(activity.appViewModel.isLoading, null, composer, 0, 7)
                    // Paired with the p(false) after b3.c_2.g; the ad reads and the ad effect
                    // setup must stay between these two calls.
                    composer.b0(-1248029768)
                    val adManager = activity.adManager
                    val adInfo = adManager.adInfo()
                    val loadedAd = adManager.adLoaded()
                    val adDismissed = adManager.adDismissed()
                    // The ad effect is rebuilt when either check returns true, and or forces both
                    // checks to run.
                    val adChanged = composer.h(adManager) or composer.h(context)
                    var adEffect = composer.P()
                    if (adChanged || adEffect === empty) {
                        adEffect = AdLoadEffect(adManager, context, null, 3)
                        composer.m0(adEffect)
                    }
                    b3.c_2.g(adInfo, loadedAd, adDismissed, adEffect as Function2<Any?, Any?, Any?>, composer)
                    composer.p(false)
                    // The launch task is set up only while loading is false; each branch calls b0
                    // with its own key before the shared p(false), so the two paths are
                    // distinguished.
                    if (!(loadingState.value as Boolean)) {
                        composer.b0(-33894804)
                        val loggedIn = activity.sessionManager.isLoggedIn()
                        val activityChanged = composer.h(activity)
                        var task = composer.P()
                        if (activityChanged || task === empty) {
                            task = ActivityLaunchTask(activity, null, 14)
                            composer.m0(task)
                        }
                        // loggedIn, read from sessionManager on this pass, is passed together with
                        // the stored ActivityLaunchTask.
                        b3.c_2.f(composer, loggedIn, task as Function2<Any?, Any?, Any?>)
                    } else {
                        composer.b0(-41801385)
                    }
                    composer.p(false)
                    val themeState = v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7)
                    val theme = (themeState.value as ThemeUiState).theme
                    SystemBars.Apply(activity, theme, composer, 0)
                    // The content lambda captures the stored url, currentUrl and visibility
                    // holders, webState and chromeClient, so it gets the same instances on every
                    // pass.
                    ThemedSurface.Content(
                        themeState.value as ThemeUiState,
                        null,
                        null,
                        null,
                        j3.j_2.e(
                            -22179534,
                            CinemaScreenContent(theme, webState, activity, chromeClient, urlState, currentUrlState, visibleState),
                            composer
                        ),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> {
                val keys = captured as Array<Any?>
                // This case casts p1 to p_2 rather than w_2 and ignores p2, so its caller passes a
                // different first argument than the screen cases.
                val composer = p1 as p_2
                ScreenEffects.Apply(b3.c_2.K(1), composer, keys)
                Unit
            }
            14 -> {
                val block = captured as SwitchingFunction2
                val key = p1 as String
                val values = p2 as List<String>
                // Content headers are set by the request body, not merged here
                if ("Content-Length" == key) {
                    Unit
                } else if (HttpHeaders.ContentType == key) {
                    Unit
                } else {
                    // Names in xi.k_2.a are sent once per value: values [a, b] produce two calls,
                    // block(key, a) and block(key, b).
                    if (xi.k_2.a.contains(key)) {
                        for (value in values) {
                            block(key, value)
                        }
                    } else {
                        // Other names are folded into one call: Cookie values [x=1, y=2] become
                        // x=1; y=2, while Accept values [a, b] become a,b; an empty list yields an
                        // empty string.
                        val separator = if ("Cookie" == key) "; " else ","
                        block(key, values.joinToString(separator))
                    }
                    Unit
                }
            }
            16 -> {
                val builder = captured as Request.Builder
                val name = p1 as String
                val value = p2 as String
                // Content-Length is dropped, so the builder never receives it from this callback.
                if (name == "Content-Length") {
                    Unit
                } else {
                    // addHeader appends rather than replaces, so repeated calls with the same name
                    // produce separate headers.
                    builder.addHeader(name, value)
                    Unit
                }
            }
            17 -> {
                val station = captured as MetroStation
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val lineColor = station.lineColor
                    var color = AppColors.defaultLineColor
                    // A null lineColor keeps the default; a string that Color.parseColor rejects
                    // throws, the exception is swallowed, and the default is kept as well.
                    if (lineColor != null) {
                        try {
                            color = m0_2.c(Color.parseColor(lineColor))
                        } catch (e: Exception) {
                        }
                    }
                    val shape = a2.e_2.a
                    val modifier = androidx.compose.foundation.a_2.b(n_2.a, color, shape)
                    // LayoutPolicies.badge is stored on the first pass and the stored value is
                    // reused afterwards.
                    var policy = composer.P()
                    if (policy === empty) {
                        policy = LayoutPolicies.badge
                        composer.m0(policy)
                    }
                    val measurePolicy = policy as t0_2
                    val keyHash = composer.T
                    // Folds the 64-bit value into an Int by xoring its high half into its low
                    // half: T = 0x0000000100000002 gives 0x2 xor 0x1 = 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = n3.a_2.c(composer, modifier)
                    val factory = n4.j_2.b
                    // Must come before the S branch and is closed by the p(true) after the text;
                    // the three E calls and the key setter run between them in this order.
                    composer.f0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    b3.c_2.E(composer, measurePolicy, n4.j_2.g)
                    b3.c_2.E(composer, localMap, n4.j_2.f)
                    val setKey = n4.j_2.j
                    // The key setter runs when S is true or the value from P() differs from
                    // compositeKey; otherwise it is skipped.
                    if (composer.S || composer.P() != compositeKey) {
                        g2.i_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    b3.c_2.E(composer, materialized, n4.j_2.d)
                    // Draws the fixed label "M" inside the colored modifier, with sizes from
                    // Dimens.fontSize for 14 and 20 and the AppFonts family.
                    z6_2.b(
                        "M", null, u3.t_2.e, Dimens.fontSize(composer, 14), c5.t_2.M, AppFonts.family, 0L, null,
                        Dimens.fontSize(composer, 20), 0, false, 0, 0, null, composer, 1573254, 0, 259882
                    )
                    composer.p(true)
                } else {
                    composer.V()
                }
                Unit
            }
            18 -> {
                val activity = captured as PinLockActivity
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val state = v7.b_2.b(activity.themeViewModel.state, null, composer, 0, 7)
                    val theme = (state.value as ThemeUiState).theme
                    SystemBars.Apply(activity, theme, composer, 0)
                    // Same argument layout as the surface call in case 9, here with ActivityPanel
                    // given discriminator 19, the activity and the theme.
                    ThemedSurface.Content(
                        state.value as ThemeUiState,
                        null,
                        null,
                        null,
                        j3.j_2.e(-1754980493, ActivityPanel(19, activity, theme), composer),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            else -> {
                // Any caseIndex without its own branch lands here, so captured must then be a
                // y4.p0_2; the text "0" is drawn with it passed as the style argument.
                val style = captured as y4.p0_2
                val composer = p1 as w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    z6_2.b("0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 131070)
                } else {
                    composer.V()
                }
                Unit
            }
        }
    }
}
