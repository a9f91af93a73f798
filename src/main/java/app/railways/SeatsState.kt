/*
 * Holds the seat lists and the berth filter, and derives the seats to show once, when each
 * instance is built.
 */
package app.railways

data class SeatsState(
    val freeSeats: List<SeatInfo> = emptyList(),
    val availableSeats: List<SeatInfo> = freeSeats,
    val filter: BerthPosition = BerthPosition.ALL,
    val selectionStart: Int = -1,
    val selectionEnd: Int = -1
) {
    private val topSeats: List<SeatInfo> by lazy {
        availableSeats.filter {
            it.berthPosition == BerthPosition.TOP
        }
    }
    private val bottomSeats: List<SeatInfo> by lazy {
        availableSeats.filter {
            it.berthPosition == BerthPosition.BOTTOM
        }
    }

    // Seats shown for the selected berth filter
    val visibleSeats: List<SeatInfo> =
        when (filter) {
            BerthPosition.ALL -> freeSeats
            BerthPosition.TOP -> topSeats
            BerthPosition.BOTTOM -> bottomSeats
        }
}
