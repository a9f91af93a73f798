package app.navigation

/** The nav host's controller, as the SMS info graph (DispatchLambda kind 15) takes it. */
typealias NavigationController = androidx.navigation.NavHostController

/** The graph builder a nav host hands its builder lambda (DispatchLambda kind 15). */
typealias NavigationGraph = androidx.navigation.NavGraphBuilder
