/*
 * Runs the orders view model's reloadOrders from a suspend context. Every kind value makes the
 * same single call.
 */
package app.ui.flow

import app.railways.OrdersViewModel

class RefreshSuspendLambda(
    val owner: OrdersViewModel,
    val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> owner.reloadOrders()
            else -> owner.reloadOrders()
        }
    }
}
