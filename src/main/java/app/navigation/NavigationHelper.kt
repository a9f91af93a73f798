package app.navigation

/** The screens' navigation calls under the name the transport tabs call them by. */
object NavigationHelper {
    /** `navController.navigate(route)`. */
    @JvmStatic
    fun navigateTo(navController: NavController, route: Any) = navController.navigate(route)
}
