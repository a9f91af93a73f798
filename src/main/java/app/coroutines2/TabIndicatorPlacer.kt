/*
 * Builds the indicator lambda for a tab row, which draws a filled pill behind the selected tab.
 */
package app.coroutines2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * tabIndex must be a valid index into tabPositions, or the list lookup throws.
 */
fun TabIndicatorPlacer(
    tabIndex: Int,
    colors: ThemeColors,
): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    val currentTabPosition = tabPositions[tabIndex]
    with(TabRowDefaults) {
        // zIndex(-1f) places the pill behind the tab content, and the border and fill both use the
        // background colour.
        Box(
            Modifier
                .zIndex(-1f)
                .tabIndicatorOffset(currentTabPosition)
                .clip(CircleShape)
                .border(1.dp, colors.background, CircleShape)
                .background(colors.background)
                .fillMaxSize()
        )
    }
}
