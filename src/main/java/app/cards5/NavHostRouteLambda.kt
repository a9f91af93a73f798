/*
 * Adds a route to a navigation graph. Modes 0 and 2 call createInlineAlignment, and any other mode
 * calls createBlockAlignment, both with routeId and navArg.
 */
package app.cards5

import actionmode.InteropUtils
import app.core.NavItem
import navgraph.NavGraphBuilder

class NavHostRouteLambda(
    val routeId : Int,
    val navArg: NavItem,
    val mode : Int
) : (NavGraphBuilder) -> Any? {
    override fun invoke(navGraphBuilder : NavGraphBuilder): Any? {
       return when(mode){
           0, 2 -> InteropUtils.createInlineAlignment(navGraphBuilder, routeId, navArg)
           else -> InteropUtils.createBlockAlignment(navGraphBuilder, routeId, navArg)
       }
    }
}
