/*
 * Wraps content in ProvideTheme with the given ColorsProvider and runs the result through the
 * caller's Composer.
 */
package apptheme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.colors.ColorsProvider
import app.theme.ProvideTheme

/** The app theme around [content], as MainScreenContent calls it with its composer. */
object ThemeWrapper {
    /**
     * Unlike WidgetThemes, this passes the caller's changed flags on; default is never read.
     */
    @JvmStatic
    fun wrap(theme: ColorsProvider, content: Any, composer: Composer, changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) {
        @Suppress("UNCHECKED_CAST")
        val themed: @Composable () -> Unit = {
            ProvideTheme(theme) { (content as @Composable () -> Unit)() }
        }
        @Suppress("UNCHECKED_CAST")
        (themed as (Composer, Int) -> Unit)(composer, changed)
    }
}
