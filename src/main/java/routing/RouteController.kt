package routing

/** Navigation's NavHostController (what rememberNavController gives the app's nav hosts). */
typealias RouteController = androidx.navigation.NavHostController

/** Navigation's NavGraphBuilder (the receiver of a nav host's graph lambda). */
typealias RouteGraphBuilder = androidx.navigation.NavGraphBuilder
