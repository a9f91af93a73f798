@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.hybrid.ComponentAlias

/** The theme settings screen (showThemeSettings) with the Composer passed in, as the Kotlin hub code calls it. */
object ThemeSettingsCalls {
    @JvmStatic
    fun ThemeSettings(
        onBackClick: Function0<*>,
        onThemeSelected: Function2<*, *, *>,
        currentIcon: ComponentAlias?,
        onIconChanged: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            showThemeSettings(
                onBackClick as () -> Unit,
                onThemeSelected as (Int, Boolean) -> Unit,
                currentIcon,
                onIconChanged as (ComponentAlias) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
