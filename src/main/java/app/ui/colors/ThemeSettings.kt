package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.colors.ColorsProvider

/** The theme in force as the seat screens read it: [themeMode] is its colour roles. */
class ThemeSettings(val themeMode: theme.ThemeColors)

/** LocalThemeSettings.current: the colour roles of ColorsProvider.LocalThemeColors. */
object LocalThemeSettings {
    val current: ThemeSettings
        @Composable
        @ReadOnlyComposable
        get() = ThemeSettings(ColorsProvider.LocalThemeColors.current.colors)
}
