/*
 * Holds the current ColorsProvider in a StateFlow and decides which ThemeColors is active. At
 * construction, resolveTheme seeds the state using the system night flag from
 * Resources.getSystem(). resolveTheme combines that flag with the stored app_night_mode preference
 * and the selected theme. Observers read themeFlow, the read-only view of themeState.
 */
package app.theme

import android.content.res.Configuration
import android.content.res.Resources
import app.colors.ColorsProvider
import app.colors.ThemeColors
import app.settings.AppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uz.atto.android.design.system.theme.ClassicTheme
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.atto.android.design.system.theme.MidnightTheme
import uz.atto.android.design.system.theme.NightTheme

class ThemeManager(val appSettings: AppSettings) {

    companion object {
        /**
         * Variant 2 is not 0, so this scale takes the else branches and has the same sizes as
         * COMPACT.
         */
        val defaultScale = TypographySizes(2)

        /**
         * Shared instance, set by TypographySizes.getInstance.
         */
        var instance: ThemeManager? = null

        val themes: List<ThemeColors> = listOf(
            LightTheme.instance,
            DarkTheme.instance,
            ClassicTheme.instance,
            MidnightTheme.instance,
            NightTheme.instance
        )
    }

    /**
     * Runs during construction, so appSettings must already answer preference reads when
     * ThemeManager is created.
     */
    val themeState = MutableStateFlow(
        resolveTheme(
            (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        )
    )
    val themeFlow: StateFlow<ColorsProvider> = themeState.asStateFlow()

    fun resolveTheme(isDark: Boolean): ColorsProvider {
        // -1 is returned when the key is absent, which leads to the follow-system branch.
        val themeInt = appSettings.preferences.getInt("app_night_mode", -1)
        val selectedTheme = appSettings.selectedTheme

        // 1: always light, 2: always the selected theme, otherwise follow the system
        val theme: ThemeColors = when (themeInt) {
            1 -> LightTheme.instance
            2 -> appSettings.selectedTheme
            else -> if (isDark) selectedTheme else LightTheme.instance
        }

        // Example: themeInt -1 with isDark false picks LightTheme and with isDark true picks the
        // selected theme; systemTheme always holds the selected theme, whichever theme was picked.
        return ColorsProvider(
            systemIsDark = isDark,
            themeInt = themeInt,
            theme = theme,
            systemTheme = selectedTheme
        )
    }
}
