package app.navigation

import androidx.navigation.NavController

/** The card flows' navigation calls on a [NavController]. */
object Navigation {
    /** Opens [route]. */
    @JvmStatic
    fun navigate(navigator: NavController, route: Any) = navigator.navigate(route)

    /** Opens [route] in place of the whole back stack. */
    @JvmStatic
    fun resetTo(navigator: NavController, route: Any) = navigator.navigate(route) {
        popUpTo(navigator.graph.id) { inclusive = true }
    }
}
