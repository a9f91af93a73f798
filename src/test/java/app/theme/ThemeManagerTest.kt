/*
 * Calls ThemeManager.resolveTheme with the system's dark flag while AppSettings values change on
 * the one settings instance the manager was built with. The settings therefore take effect on
 * later calls. With nothing stored, dark gives DarkTheme until preferred_dark_theme names
 * NightTheme. After that, app_night_mode 1 forces LightTheme even when dark, and 2 forces
 * NightTheme even when light.
 */
package app.theme

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.settings.AppSettings
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.atto.android.design.system.theme.NightTheme

/** resolveTheme: -1 follows the system (dark gives the kept dark theme), 1 is always light, 2 always the kept theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeManagerTest {
    @Test
    fun nightModeChoosesBetweenLightAndTheKeptDarkTheme() {
        val settings = AppSettings.getInstance(ApplicationProvider.getApplicationContext())
        val manager = ThemeManager(settings)
        assertSame(LightTheme, manager.resolveTheme(false).theme)
        assertSame(DarkTheme, manager.resolveTheme(true).theme)

        settings.put("NightTheme", "preferred_dark_theme")
        assertSame(NightTheme, manager.resolveTheme(true).theme)
        settings.put(1, "app_night_mode")
        assertSame(LightTheme, manager.resolveTheme(true).theme)
        settings.put(2, "app_night_mode")
        assertSame(NightTheme, manager.resolveTheme(false).theme)
    }
}
