package navigation

// The screens' navigation controller and its type-safe navigation calls, as static helpers.

object NavigationHelper {
    /** `navController.navigate(route)`. */
    @JvmStatic
    fun navigate(navigator: androidx.navigation.NavController, route: Any) = navigator.navigate(route)

    /** The same, under the name the order screens' error action calls (ErrorLaunchLambda). */
    @JvmStatic
    fun navigateTo(navigator: androidx.navigation.NavController, route: Any) = navigator.navigate(route)

    /** `navController.popBackStack(route, inclusive = false)`: back to the entry of [route]. */
    @JvmStatic
    fun popBackStack(navigator: androidx.navigation.NavController, route: Any): Boolean =
        navigator.popBackStack(route, inclusive = false)
}

typealias NavigatorExtensions = NavigationHelper
