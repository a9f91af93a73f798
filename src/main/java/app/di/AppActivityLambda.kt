/*
 * Routes the activity's callbacks through one Function2 selected by mode. Mode 0 wraps a new
 * mode-1 instance as the content of ProvideTheme, so the settings screen it builds sits inside the
 * theme. Mode 1 builds SettingsScreen from the activity's state and gives it a mode-2 instance as
 * its theme callback. That instance falls to the else branch, which stores the choice and
 * refreshes themeState.
 */
package app.di

import app.dispatch2.o_2
import app.dispatch2.w_2
import colors.ColorsProvider
import colors.ThemeColors
import j3.j_2
import theme.ProvideTheme
import uz.genesis.asop.AppActivity
import v7.b_2
import app.dispatch2.P
import app.dispatch2.m0
import app.dispatch2.h
import app.dispatch2.S
import app.dispatch2.V
import app.theme.state
import app.theme.mutableState

/**
 * Callbacks of [AppActivity]: mode 0 hosts the themed root content, mode 1 the settings
 * screen, any other mode stores a chosen night mode and theme.
 */
class AppActivityLambda(
    val activity: AppActivity,
    val mode: Int,
) : Function2<Any?, Any?, Any> {
    /**
     * The mode is fixed per instance, so each instance takes one branch; any mode other than 0 or
     * 1, such as the 2 built below, goes to else.
     */
    override fun invoke(p1: Any?, p2: Any?): Any = when (mode) {
        0 -> {
            val it1 = p1 as w_2
            val it2 = p2 as Int
            // The second argument parses as (it2 and 3) != 2 because infix and binds tighter than
            // !=; for example it2 = 2 gives 2 != 2, false, while it2 = 0 gives true.
            if (it1.S(it2 and 1, it2 and 3 != 2)) {
                ProvideTheme(
                    modifier = null,
                    content = j_2.e(
                        197719615,
                        AppActivityLambda(activity, 1), it1
                    ), composer = it1, changed = 48, default = 1,
                )
            } else {
                // Taken when S returns false; no theme or content is emitted on this pass.
                it1.V()
            }
            Unit
        }

        1 -> {
            val composer = p1 as w_2
            val changedInt = p2 as Int
            if (composer.S(changedInt and 1, changedInt and 3 != 2)) {
                activity.run {
                    val collectedTheme = b_2.b(themeState.state, null, composer, 0, 7)
                    val thisAppViewModel = viewModel
                    val thisLoadingHandler = loadingHandler
                    val thisErrorHandler = errorHandler
                    // The cast throws ClassCastException if the collected value is not a
                    // ColorsProvider.
                    val currentTheme = collectedTheme.value as ColorsProvider

                    // Callbacks are remembered and only recreated when the activity instance changes
                    val aboutAppChanged = composer.h(this)
                    var showAboutApp = composer.P()
                    // A new bound reference is built and passed to m0 only when h(this) returns
                    // true or P() yields o_2.a; otherwise the value P() returned is passed on as
                    // it is.
                    if (aboutAppChanged || showAboutApp === o_2.a) {
                        showAboutApp = this::onShowAboutApp
                        composer.m0(showAboutApp)
                    }
                    val rateAppChanged = composer.h(this)
                    var rateApp = composer.P()
                    if (rateAppChanged || rateApp === o_2.a) {
                        rateApp = this::onRateApp
                        composer.m0(rateApp)
                    }
                    val currentLang = localePrefs.locale
                    // True only when themeDefault.a() returns exactly 0; it reaches SettingsScreen
                    // as enabled.
                    val useBuiltinTheme = themeDefault.a() == 0
                    val isBiometricsEnabled = biometricsEnabled
                    val changeThemeChanged = composer.h(this)
                    var changeTheme = composer.P()
                    if (changeThemeChanged || changeTheme === o_2.a) {
                        // Mode 2 matches no branch but else, so calling this stores the night mode
                        // and theme the screen selects.
                        changeTheme = AppActivityLambda(this, 2)
                        composer.m0(changeTheme)
                    }
                    val biometricsChanged = composer.h(this)
                    var changeBiometricsState = composer.P()
                    if (biometricsChanged || changeBiometricsState === o_2.a) {
                        // The lambda calls the activity when it is called; thisAppViewModel captured
                        // above is not involved.
                        changeBiometricsState = { enabled: Boolean ->
                            onChangeBiometricsState(enabled)
                        }
                        composer.m0(changeBiometricsState)
                    }
                    SettingsScreen(
                        viewModel = thisAppViewModel,
                        loadingHandler = thisLoadingHandler,
                        errorHandler = thisErrorHandler,
                        themeData = currentTheme,
                        onThemeSelected = changeTheme as (Any, Any) -> Unit,
                        onShowAboutApp = showAboutApp as () -> Unit,
                        selectedLang = currentLang,
                        onRateApp = rateApp as () -> Unit,
                        enabled = useBuiltinTheme,
                        secondEnabled = isBiometricsEnabled.value,
                        onBiometricsChange = changeBiometricsState as (Boolean) -> Unit,
                        composer = composer,
                        changed = 0,
                    )
                }
            } else {
                composer.V()
            }
            Unit
        }

        else -> {
            val nightMode = p1 as Int
            val selectedTheme = p2 as ThemeColors
            activity.run {
                // put takes the value first and the key second; the night mode is stored for every
                // selection, the dark-theme key only when isDark() is true.
                localePrefs.put(nightMode, "app_night_mode")
                if (selectedTheme.isDark()) {
                    localePrefs.put(selectedTheme::class.c(), "preferred_dark_theme")
                }
                // Rebuild the theme state from the current colors
                val mutableState = themeState.mutableState
                // Reads value again on each pass and repeats until j(previous, resolved) returns
                // true; resolve runs again each pass with the source current at that time.
                do {
                    val previous = mutableState.value
                } while (!mutableState.j(previous, themeState.resolve(themeState.state.value.source)))
            }
            Unit
        }
    }
}
