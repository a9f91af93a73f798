package app.ui.flow

import app.railways.BusAndTrainTicketsViewModel
import app.railways.BusSearchUiState
import app.railways.TicketBookingUiState
import java.util.Date
import app.railways.LoadOrders
import app.railways.TicketsUiState
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TransportType

// The tickets tabs' calls on the bus and train orders' view model.

/** The merged bus and train orders. */
val BusAndTrainTicketsViewModel.uiState: StateFlow<TicketsUiState> get() = state

/** Loads the first page of the bus orders and of the train orders. */
fun BusAndTrainTicketsViewModel.loadOrders() {
    handleAction(LoadOrders(TransportType.Bus))
    handleAction(LoadOrders(TransportType.Train))
}

/** The bus search form's stations and travel offers under the names the tickets screen reads. */
val BusSearchUiState.fromStation: BusStation? get() = origin
val BusSearchUiState.toStation: BusStation? get() = destination
val BusSearchUiState.options: List<Any?> get() = travelOffers

/** The train booking's stations and date under the names the tickets screen reads. */
val TicketBookingUiState.fromStation: RailwayStation? get() = origin
val TicketBookingUiState.toStation: RailwayStation? get() = destination
val TicketBookingUiState.date: Date? get() = tripDate
