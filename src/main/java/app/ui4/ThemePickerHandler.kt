/*
 * Builds the theme picker list and handles the forced-mode switch. The list overload adds one
 * ThemeItemContent per entry of ThemeManager.themes, and every tile shares the pager index and the
 * force flag. The switch overload stores the new flag and derives a mode code: -1 forced, 2 dark,
 * 1 light. It then moves the pager to the matching theme and reports that theme.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.theme.ThemeManager
import app.ui.ColorsProvider
import app.ui.ThemeColors
import uz.atto.android.design.system.theme.LightTheme

object ThemePickerHandler {

    operator fun invoke(
        listScope: LazyListScope,
        theme: ThemeColors,
        pagerState: MutableIntState,
        backgroundColors: ColorsProvider,
        onThemeSelected: (Int, ThemeColors) -> Unit,
        isForceMode: MutableState<Boolean>,
    ) {
        val themes = ThemeManager.themes
        listScope.items(themes.size) { index ->
            ThemeItemContent(
                index = index,
                themes = themes,
                selectedTheme = theme,
                pagerState = pagerState,
                settings = backgroundColors,
                onThemeSelected = onThemeSelected,
                selectedState = isForceMode,
            )
        }
    }

    operator fun invoke(
        checked: Boolean,
        theme: ThemeColors,
        pagerState: MutableIntState,
        backgroundColors: ColorsProvider,
        onThemeSelected: (Int, ThemeColors) -> Unit,
        isForceMode: MutableState<Boolean>,
    ) {
        isForceMode.value = checked
        // Example: unchecked with a dark theme gives 2; checked gives -1 whatever the theme.
        val forceMode = if (isForceMode.value) {
            -1
        } else if (theme.isDark()) {
            2
        } else {
            1
        }

        // When forcing, the provider's plain theme is chosen if the provider is already forced,
        // otherwise LightTheme. indexOf gives -1 for a theme missing from the list, which makes
        // the lookup below throw.
        val localThemeIndex = if (isForceMode.value && backgroundColors.isForce) {
            ThemeManager.themes.indexOf(backgroundColors.plainTheme)
        } else if (isForceMode.value && !backgroundColors.isForce) {
            ThemeManager.themes.indexOf(LightTheme)
        } else {
            ThemeManager.themes.indexOf(theme)
        }

        pagerState.intValue = localThemeIndex

        val finalSelectedTheme = ThemeManager.themes[pagerState.intValue]
        onThemeSelected(forceMode, finalSelectedTheme)
    }
}
