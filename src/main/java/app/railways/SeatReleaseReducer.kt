package app.railways

import kotlin.jvm.internal.Ref

/** State mapper that narrows the available seats to the neighbours of the selected range. */
internal class SeatReleaseReducer(
    private val startIndex: Ref.IntRef,
    private val endIndex: Ref.IntRef,
    private val seatCount: Int,
    private val seats: List<Int?>,
    private val state: TicketBookingUiState,
    private val seatSelection: SeatsState,
) : (TicketBookingUiState) -> TicketBookingUiState {
    /**
     * The result is built from the passed-in current state, not from the captured state.
     */
    override fun invoke(current: TicketBookingUiState): TicketBookingUiState {
        var updatedSeats: List<Int?> = seats
        // -1 means no range is selected, and the seats pass through unchanged.
        if (startIndex.element != -1 && endIndex.element != -1) {
            // If the range covers all seatCount seats, none remain. Otherwise only the seats just
            // before and after the range are kept. For example, range 2..3 keeps seats[1] and
            // seats[4].
            updatedSeats = if (endIndex.element - startIndex.element + 1 == seatCount) {
                emptyList()
            } else {
                val prev = seats.getOrNull(startIndex.element - 1)
                val next = seats.getOrNull(endIndex.element + 1)
                listOfNotNull(prev, next)
            }
        }
        return current.copy(
            seatsState = SeatsState(
                freeSeats = seatSelection.freeSeats,
                availableSeats = updatedSeats as List<SeatInfo>,
                filter = seatSelection.filter,
                selectionStart = startIndex.element,
                selectionEnd = endIndex.element,
            )
        )
    }
}
