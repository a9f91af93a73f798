@file:Suppress("ClassName", "UNCHECKED_CAST")

package pq

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.colors.ColorsProvider
import app.theme.ProvideTheme

/** app.theme's AppThemeKt under its R8 name. */
object e_2 {
    /** `ProvideTheme(colorsProvider, content)`; bit 1 of [defaults] leaves the colours at the system's. */
    @JvmStatic
    fun a(colorsProvider: ColorsProvider?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val themed: @Composable () -> Unit = {
            if (defaults and 1 != 0 || colorsProvider == null) {
                ProvideTheme(content = content as @Composable () -> Unit)
            } else {
                ProvideTheme(colorsProvider, content as @Composable () -> Unit)
            }
        }
        (themed as (Composer, Int) -> Unit)(composer, 0)
    }
}
