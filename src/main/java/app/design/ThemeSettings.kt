package app.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.colors.ColorsProvider

/** The theme in force as the passenger screens read it: [mode] is its colour roles. */
class ThemeSettings(val mode: theme.ThemeColors)

/** LocalThemeSettings.current: the colour roles of ColorsProvider.LocalThemeColors. */
object LocalThemeSettings {
    val current: ThemeSettings
        @Composable
        @ReadOnlyComposable
        get() = ThemeSettings(ColorsProvider.LocalThemeColors.current.colors)
}
