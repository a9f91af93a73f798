package app.theme

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import palette.ThemeColors

/** The theme objects under the name the theme list reads. */
val <T : ThemeColors> T.instance: T get() = this

/** ThemeManager's state under the names its callers read. */
val ThemeManager.mutableState: MutableStateFlow<ColorsProvider> get() = themeState
val ThemeManager.state: StateFlow<ColorsProvider> get() = themeFlow
