@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.izzy.ui

import androidx.compose.material3.TabIndicatorModifier
import helpers.ClipModifiers
import material.SecondaryTabRowScope
import material.TabRowStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import shape.RoundedShapes
import theme.ThemeColors
import unit.Length

class SecondaryTabRowContent(
    val tabIndex: Int,
    val state: ThemeColors,
    val selectedTab: State,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 must be a SecondaryTabRowScope and p2 a Composer; p3 is ignored. The indicator is
     * clipped to a rounded shape, and selectedTab must hold a Length.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val scope = p1 as SecondaryTabRowScope
        val composer = p2 as Composer
        TabRowStyle.indicator(
            ClipModifiers.clip(
                TabIndicatorModifier(scope.positions, tabIndex, scope.motion),
                RoundedShapes.of(10)
            ),
            (selectedTab.value as Length).value,
            state.indicatorColor(),
            composer,
            0,
            0
        )
    }
}
