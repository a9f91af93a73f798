package navigation

import androidx.navigation.NavController

/** The screens' navigation controller under the name the merged callbacks use. */
typealias AppNavigator = NavController

/** `navController.navigate(route)`, called on the class (`Navigator.navigate(nav, route)`). */
fun NavController.Companion.navigate(nav: NavController, route: Any) = nav.navigate(route)
