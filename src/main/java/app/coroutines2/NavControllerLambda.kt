package app.coroutines2

/**
 * The nav hosts' back and navigate callbacks under the name their destinations build them by: the
 * same (navController, kind) shape and kinds (5, 18 and 19 pop the back stack, 21 opens Menu2).
 */
typealias NavControllerLambda = NavigationActionLambda
