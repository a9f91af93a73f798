package app.ui.flow

import app.railways.BusAndTrainTicketsViewModel
import app.railways.LoadOrders
import app.railways.TicketsUiState
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.railways.TransportType

// The tickets tabs' calls on the bus and train orders' view model.

/** The merged bus and train orders. */
val BusAndTrainTicketsViewModel.uiState: StateFlow<TicketsUiState> get() = state

/** Loads the first page of the bus orders and of the train orders. */
fun BusAndTrainTicketsViewModel.loadOrders() {
    handleAction(LoadOrders(TransportType.Bus))
    handleAction(LoadOrders(TransportType.Train))
}
