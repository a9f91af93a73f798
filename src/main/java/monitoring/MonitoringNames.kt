package monitoring

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.base.BaseActivity
import app.colors.ColorsProvider
import app.theme.AppTheme
import app.theme.ProvideTheme
import app.theme.ThemeManager
import kotlinx.coroutines.flow.StateFlow

// The base activity's and the theme's members in the call forms of the monitoring screen.

fun BaseActivity.getLocalePrefs() = localePrefs

fun BaseActivity.getThemeManager() = themeManager

fun BaseActivity.getThemeState() = themeState

/** The colours the theme manager holds now. */
val ThemeManager.colors: StateFlow<ColorsProvider> get() = themeFlow

/** `ProvideTheme(colorsProvider) { content() }`, composer passed in. */
fun AppTheme.ProvideTheme(
    colorsProvider: ColorsProvider,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val themed: @Composable () -> Unit = {
        ProvideTheme(colorsProvider) {
            content(androidx.compose.runtime.currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (themed as (Composer, Int) -> Unit)(composer, changed)
}
