/*
 * Stores passengers or seats in saved state, then signals the screen through _eventFlow.
 */
package app.tickets

import app.base.launchAction
import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.Passenger

internal suspend fun BusTicketViewModel.submitPassengers(
    passengerList: List<Passenger>,
) {
    savedStateHandle["passengers"] = passengerList
    // createOrder reads the passengers just stored, so the write above has to come first.
    launchAction(block = { createOrder() })
    _eventFlow.emit(BuyButton)
}

internal suspend fun BusTicketViewModel.applySeatOrder(
    seatList: List<BusSeat>,
) {
    // Seats are kept sorted by seat number, as loadOrderDetails also stores them.
    savedStateHandle["seats"] = seatList.sortedBy { it.seatNumber }
    _eventFlow.emit(RefreshPending)
}
