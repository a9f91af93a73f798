/*
 * A suspend function object that holds one order number and waits to be invoked; each call returns
 * the RailwayApi result as Any, so the caller must cast it.
 */
package app.remote

import app.api.RailwayApi
import uz.atto.android.core.models.railways.OrderBooking

// Runs the RailwayApi call on the order number selected by caseIndex.
internal class ApiCallLambda(
    private val repository: TransitRepository,
    private val orderNumber: String,
    private val caseIndex: Int
) : suspend () -> Any {
    override suspend operator fun invoke(): Any {
        // The cast throws ClassCastException if the repository's settings is not a RailwayApi.
        val api = repository.settings as RailwayApi
        // Only case 0 wraps the number in an OrderBooking; any index outside 0 to 3, negatives
        // included, falls to searchStations with the same string.
        return when (caseIndex) {
            0 -> api.cancelOrder(OrderBooking(orderNumber))
            1 -> api.getOrder(orderNumber)
            2 -> api.getOrderDetails(orderNumber)
            3 -> api.getOrderState(orderNumber)
            else -> api.searchStations(orderNumber)
        }
    }
}
