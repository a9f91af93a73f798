package app.railways

import org.orbitmvi.orbit.syntax.Syntax
import uz.atto.android.core.models.railways.HistoryOrder

/**
 * The train orders list's suspend actions on an order (R8's suspend-lambda form: order, view
 * model, continuation, kind). Kind 0 opens the order: its details are asked for by the order's id
 * as the view model's side effect (ShowRailwayOrderDetails, which the railway screens route to the
 * order's history details, HistoryOrder2).
 */
class OrderActionLambda2(
    private val order: HistoryOrder,
    private val viewModel: BusAndTrainTicketsViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> viewModel.flowProvider.runInScope {
                @Suppress("UNCHECKED_CAST")
                (this as Syntax<Any, Any>).postSideEffect(ShowRailwayOrderDetails(order.orderId.orEmpty()))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
