package co

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme in force as the order screens read it: [mode] is the theme the screens draw with. */
class ThemeState(val mode: palette.ThemeColors)

/** LocalThemeState.current: the theme of ColorsProvider.LocalThemeColors. */
object LocalThemeState {
    val current: ThemeState
        @Composable
        @ReadOnlyComposable
        get() = ThemeState(ColorsProvider.LocalThemeColors.current.theme)
}
