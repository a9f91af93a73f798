/*
 * Pairs a Route with two Int values, icon and label, for one navigation entry.
 */
package app.base

import app.route.Route

data class NavItem(
    val route: Route,
    val icon: Int,
    val label: Int
)
