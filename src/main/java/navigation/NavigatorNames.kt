package navigation

import androidx.navigation.NavController

/** `navController.navigate(route)`, called on the class (`NavController.navigate(nav, route)`). */
fun NavController.Companion.navigate(nav: NavController, route: Any) = nav.navigate(route)
