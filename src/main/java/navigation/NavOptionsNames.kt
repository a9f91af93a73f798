package navigation

// Navigation's options builders under the names the navigation lambdas use, and popUpTo with
// its arguments in R8's order (the builder lambda first, then the route).

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias PopUpToBuilder = androidx.navigation.PopUpToBuilder

/**
 * Pops up to route before navigating; popUpToBuilder (a Function1 on the PopUpToBuilder, from Kotlin
 * or Java) sets inclusive and saveState.
 */
@Suppress("UNCHECKED_CAST")
fun NavOptionsBuilder.popUpTo(popUpToBuilder: Any, route: Any) {
    popUpTo(route) { (popUpToBuilder as (PopUpToBuilder) -> Any?)(this) }
}
