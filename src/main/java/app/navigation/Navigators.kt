package app.navigation

/** The screens' navigation controller, under the name the card flows give it. */
typealias Navigator = androidx.navigation.NavController

/** The card flows' navigation calls on a [Navigator]. */
object Navigation {
    /** Opens [route]. */
    @JvmStatic
    fun navigate(navigator: Navigator, route: Any) = navigator.navigate(route)

    /** Opens [route] in place of the whole back stack. */
    @JvmStatic
    fun resetTo(navigator: Navigator, route: Any) = navigator.navigate(route) {
        popUpTo(navigator.graph.id) { inclusive = true }
    }
}
