package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/** The main screen's bottom bar as HomeScreenContent calls it: navBar (BottomNavBarKt) in compiled form. */
@Composable
fun BottomNavBar(navController: NavHostController, items: List<*>, onMonitoringSelected: () -> Unit) =
    navBar(navController, items, onMonitoringSelected, null, currentComposer, 0)
