package app.di

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * HomeScreenKt's names for what stands here under others: SettingsScreen's view model is the
 * StartupViewModel (ContentLambda passes one), and its UiLambda is ComposableScreen (same fourteen
 * arguments in the same order, handing StartupViewModel on to MainScreenContent).
 */
typealias FingerprintViewModel = StartupViewModel
typealias UiLambda = ComposableScreen

/**
 * SettingsScreen's and ServiceTile's restart lambdas: ContentLambda and ParamLambda take the same
 * arguments in the same order.
 */
@Suppress("UNCHECKED_CAST")
fun SettingsScreenRestartLambda(
    viewModel: StartupViewModel, loadingHandler: app.base.LoadingHandler, errorHandler: app.base.ErrorQueue,
    themeData: app.colors.ColorsProvider, onThemeSelected: (Any, Any) -> Unit, onShowAboutApp: () -> Unit,
    selectedLang: java.util.Locale, onRateApp: () -> Unit, enabled: Boolean, secondEnabled: Boolean,
    onBiometricsChange: (Boolean) -> Unit, changed: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit = ContentLambda(
    viewModel, loadingHandler, errorHandler, themeData, onThemeSelected, onShowAboutApp, selectedLang, onRateApp,
    enabled, secondEnabled, onBiometricsChange, changed,
) as (androidx.compose.runtime.Composer, Int) -> Unit

@Suppress("UNCHECKED_CAST")
fun ServiceTileRestartLambda(
    text: String, icon: Int, color: Long, modifier: n3.q_2?, enabled: Boolean, available: Boolean, onClick: () -> Unit,
    changed: Int, changed1: Int,
): (androidx.compose.runtime.Composer, Int) -> Unit =
    ParamLambda(text, icon, color, modifier, enabled, available, onClick, changed, changed1)
        as (androidx.compose.runtime.Composer, Int) -> Unit

/** The tiles' availability, as MainScreenContent reads it from the view model's state. */
typealias TilesState = AppChaptersConfig

/** SettingsScreen collects the view model's state under this name. */
val StartupViewModel.uiState: kotlinx.coroutines.flow.StateFlow<AppChaptersConfig> get() = stateFlow

/** The queue's pending errors, as SettingsScreen collects them. */
val app.base.ErrorQueue.errors: kotlinx.coroutines.flow.StateFlow<List<Exception>> get() = items

// ServiceTiles' names for the sections of AppChaptersConfig and their availability.
val AppChaptersConfig.transport: ChapterConfig get() = transports
val AppChaptersConfig.trainTickets: ChapterConfig get() = tickets
val AppChaptersConfig.parkings: ChapterConfig get() = parking
val AppChaptersConfig.cinemaTickets: ChapterConfig get() = cinema
val AppChaptersConfig.media: ChapterConfig get() = ipTv
val AppChaptersConfig.earnMoney: ChapterConfig get() = jobs
val ChapterConfig.enabled: Boolean get() = isAvailable

/** A theme's class name, which AppSettings.selectedTheme matches "preferred_dark_theme" against. */
fun kotlin.reflect.KClass<*>.c(): String? = simpleName

/** Whether the theme is a dark one, called as a function. */
fun palette.ThemeColors.isDark(): Boolean = isDark

/** The tint of inactive icons (the check mark of an unselected item). */
fun theme.ThemeColors.iconInactive(): androidx.compose.ui.graphics.Color = inactive

/** The end colour of the "soon" badge's gradient, which runs from the brand blue through teal. */
val theme.AppColors.gradientEnd: androidx.compose.ui.graphics.Color get() = lightSecondary

/**
 * Signs out (the settings screen's logout dialog): StartupSettingsLoader variant 0 tells the
 * server and restarts the app.
 */
fun StartupViewModel.logout(): kotlinx.coroutines.Job =
    viewModelScope.launch(block = StartupSettingsLoader(this, null, 0))

// The theme state as AppActivityLambda re-resolves it after a theme pick: the colours' source is
// whether the system is dark, resolve is ThemeManager.resolveTheme, j the flow's compare-and-set.
val app.colors.ColorsProvider.source: Boolean get() = systemIsDark
fun app.theme.ThemeManager.resolve(isDark: Boolean): app.colors.ColorsProvider = resolveTheme(isDark)
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** The settings the home menu reads: whether a user is signed in decides its logout row. */
val StartupViewModel.preferences: app.settings.UserSettings get() = userSettings
fun app.settings.UserSettings.isEnabled(): Boolean = isLoggedIn()
