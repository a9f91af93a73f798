/*
 * Wraps a BusAndTrainTicketsViewModel as a one-argument function. Each element it receives becomes
 * an action, chosen by switchKind.
 */
package app.ui.flow

import app.railways.BusAndTrainTicketsViewModel
import app.railways.LoadMoreOrders
import app.railways.ShowOrderDetails
import uz.atto.android.core.models.railways.TransportType

class TransportTypeHandler(
    val eventSink: BusAndTrainTicketsViewModel,
    val switchKind: Int
) : (Any?) -> Unit {
    
    override fun invoke(element: Any?) {
        // Kind 1 sends ShowOrderDetails with the element, which must be non-null. Every other kind
        // casts the element to TransportType and sends LoadMoreOrders.
        when (switchKind) {
            0 -> {
                val type = element as TransportType
                eventSink.handleAction(LoadMoreOrders(type))
            }
            1 -> {
                eventSink.handleAction(ShowOrderDetails(element!!))
            }
            else -> {
                val type = element as TransportType
                eventSink.handleAction(LoadMoreOrders(type))
            }
        }
    }
}
