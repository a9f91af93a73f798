@file:Suppress("UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.hybrid.ComponentAlias
import app.theme.ThemeManager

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
                // The screen gives (theme index, follow the system); its callback (AppActivityLambda
                // mode 2) takes (night mode, theme) as ThemePickerHandler computes them.
                { index: Int, followSystem: Boolean ->
                    val theme = ThemeManager.themes[index]
                    (onThemeSelected as (Int, Any) -> Unit)(if (followSystem) -1 else if (theme.isDark) 2 else 1, theme)
                },
                currentIcon,
                onIconChanged as (ComponentAlias) -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
