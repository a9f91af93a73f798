/*
 * Binds an order id to one of three actions run on the view model when invoked: 0 loads the order,
 * 1 launches OrderActionLambda kind 0, any other value kind 1.
 */
package app.ui.flow

import app.railways.OrderActionLambda
import app.railways.RailwayTicketsViewModel

class OrderActionCallback(
    val orderHandler: RailwayTicketsViewModel,
    val orderId: String,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> orderHandler.loadOrder(orderId)
            1 -> orderHandler.launchAction(block = OrderActionLambda(orderHandler, orderId, null, 0))
            else -> orderHandler.launchAction(block = OrderActionLambda(orderHandler, orderId, null, 1))
        }
    }
}
