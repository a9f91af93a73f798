/*
 * Builds a route from a URI: index 0 yields ShowRailwayOrderDetails, and any other index a
 * DeepLinkPattern.
 */
package app.railways

import deeplink.DeepLinkPattern

class RouteFactory(private val uri:String, private val index:Int) : () -> Any {
    override fun invoke(): Any {
        return when(this.index){
            0-> ShowRailwayOrderDetails(uri)
            else-> DeepLinkPattern(uri)
        }
    }
}
