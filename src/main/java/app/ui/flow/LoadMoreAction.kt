package app.ui.flow

import app.railways.LoadMoreOrders
import uz.atto.android.core.models.railways.TransportType

/**
 * The orders list's load-more effect: onLoadMore is the orders view model's handleAction. Kinds 0
 * and 2 ask for the next page of bus orders, kinds 1 and 3 for the next page of train orders.
 */
class LoadMoreAction(private val onLoadMore: (Any) -> Unit, private val kind: Int) : () -> Unit {

    override fun invoke() {
        onLoadMore(LoadMoreOrders(if (kind % 2 == 0) TransportType.Bus else TransportType.Train))
    }
}
