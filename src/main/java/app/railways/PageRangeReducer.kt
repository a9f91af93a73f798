/*
 * Sets the booking state's paging window from the given pages and rebuilds the seats state,
 * keeping only its free seats.
 */
package app.railways

/** Pure state mapper for page range window logic. */
internal class PageRangeReducer(
    private val startPage: Int,
    private val pageSize: Int,
    private val totalPages: Int,
) : (TicketBookingUiState) -> TicketBookingUiState {
    override fun invoke(state: TicketBookingUiState): TicketBookingUiState {
        val safeStart = startPage.coerceAtLeast(1)
        // The end page is the smaller of startPage and totalPages: start 3 of 5 pages ends at 3,
        // and start 7 of 5 ends at 5.
        val clampedEnd = if (totalPages > startPage) startPage else totalPages
        return state.copy(
            tickets = PagingInfo(
                startPage = safeStart,
                pageSize = pageSize,
                endPage = clampedEnd,
            ),
            seatsState = SeatsState(state.seatsState.freeSeats),
        )
    }
}
