@file:Suppress("UNCHECKED_CAST")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.colors.ColorsProvider

/**
 * `AppTheme(colorsProvider, content)` as the decompiled screens call it: [ProvideTheme] with the
 * Composer; mask bit 1 leaves the colours provider at its default (the system's light or dark
 * classic theme).
 */
operator fun AppTheme.invoke(
    colorsProvider: ColorsProvider?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    val theme: @Composable () -> Unit = {
        if (defaults and 1 == 0 && colorsProvider != null) {
            ProvideTheme(colorsProvider, content as @Composable () -> Unit)
        } else {
            ProvideTheme(content = content as @Composable () -> Unit)
        }
    }
    (theme as (Composer, Int) -> Unit)(composer, 0)
}
