package app.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.route.MonitoringRoute

/**
 * The main screen's bottom bar items (navBar's content; written from its call): each tab's icon
 * and label, in the primary colour when its route is the current destination. A tap opens the
 * tab (back to the start destination, state saved and restored, one copy), except monitoring,
 * which is no tab of the graph: it runs [onMonitoringSelected]. [selectedIndexState] follows the
 * current tab. [colors] are the theme's roles (the selection uses Material's primary).
 */
class NavigationBarContent(
    private val barHeight: Float,
    private val navItems: List<*>,
    private val destination: NavDestination?,
    private val colors: Any?,
    private val onMonitoringSelected: () -> Unit,
    private val navController: NavController,
    private val selectedIndexState: MutableIntState,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val items = navItems.map { it as NavItem }
            val selectedIndex = items.indexOfFirst { destination?.hasRoute(it.route::class) == true }
            SideEffect { if (selectedIndex >= 0) selectedIndexState.intValue = selectedIndex }
            items.forEachIndexed { index, item ->
                val tint = if (index == selectedIndex) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface
                Column(
                    Modifier.height(barHeight.dp).clickable {
                        if (item.route is MonitoringRoute) {
                            onMonitoringSelected()
                        } else {
                            navController.navigate(item.route) {
                                popUpTo(navController.graph.findStartDestination().id) { saveState = true }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(painterResource(item.icon), contentDescription = null, tint = tint)
                    Text(stringResource(item.label), color = tint, fontSize = 10.sp)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
