/*
 * Returns a copy of the booking state whose selected passengers hold this passenger under one seat
 * key; removing its id first moves the passenger rather than duplicating it.
 */
@file:Suppress("UNCHECKED_CAST")

package app.railways

import uz.atto.android.core.models.railways.Passenger

/** Pure state mapper to add a passenger entry keyed by seat number (and baby flag). */
internal class AddPassengerReducer(
    private val seatNumber: Int,
    private val baby: Boolean,
    private val passenger: Passenger,
) : (TicketBookingUiState) -> TicketBookingUiState {
    override fun invoke(state: TicketBookingUiState): TicketBookingUiState {
        val passengers = buildMap<String, Passenger?>(state.selectedPassengers.size + 1) {
            putAll(state.selectedPassengers.filterValues { (it as Passenger?)?.id != passenger.id } as Map<String, Passenger?>)
            // Seat 12 keys as "12", or as "12_baby" for a baby, so both keys can stand side by
            // side.
            this["${seatNumber}${if (baby) "_baby" else ""}"] = passenger
        }
        return state.copy(selectedPassengers = passengers)
    }
}
