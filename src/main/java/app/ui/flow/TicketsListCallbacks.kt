package app.ui.flow

import app.railways.BusAndTrainTicketsViewModel
import app.railways.DialogResult
import app.railways.OpenOrder
import kotlinx.coroutines.CoroutineScope

/** The tickets list's first load (DateSelectionRow's effect): the first page of bus and of train orders. */
class ViewModelCallback(
    private val viewModel: BusAndTrainTicketsViewModel,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOrders()
    }
}

/**
 * The tickets list's two callbacks on the orders view model: index 0 hands an action (a
 * load-more request) to handleAction, index 1 opens the order it is given.
 */
class ViewModelFunction(
    private val viewModel: BusAndTrainTicketsViewModel,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (index == 0) viewModel.handleAction(value as DialogResult) else viewModel.handleAction(OpenOrder(value!!))
    }
}
