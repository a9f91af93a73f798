package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import uz.atto.android.design.system.theme.LightTheme
import theme.ThemeColors as ColorRoles

/**
 * The theme in force: [theme] is what the screens draw with, [systemTheme] the theme the user
 * picked for dark mode; [themeInt] is the "app_night_mode" setting (-1 follows the system).
 */
class ColorsProvider(
    val systemIsDark: Boolean,
    val themeInt: Int,
    val theme: ThemeColors,
    val systemTheme: ThemeColors,
) {
    /** The screens' colour roles, taken from [theme]. */
    val colors: ColorRoles = ColorRoles(theme)

    /** The same colour roles, as the dialogs name them. */
    val extendedColors: ColorRoles get() = colors

    companion object {
        @JvmField
        val LocalThemeColors: ProvidableCompositionLocal<ColorsProvider> = staticCompositionLocalOf {
            ColorsProvider(false, -1, LightTheme, LightTheme)
        }

        val current: ColorsProvider
            @Composable @ReadOnlyComposable get() = LocalThemeColors.current
    }
}

/** ProvideTheme provides the ColorsProvider here. */
val LocalColorsProvider: ProvidableCompositionLocal<ColorsProvider> = ColorsProvider.LocalThemeColors

typealias ThemeColors = palette.ThemeColors
