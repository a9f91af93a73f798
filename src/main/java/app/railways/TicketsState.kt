package app.railways

/** How many passengers of each kind the booking is for. */
data class TicketsState(val adults: Int, val children: Int, val babies: Int) {
    /** Passengers who take a seat: babies travel without one. */
    val count: Int get() = adults + children
}

/** The passenger counts under the name the booking view model builds them by. */
typealias PassengerCounts = TicketsState

/** A railway order's details, under the name the details request carries them by. */
typealias TransportOrderDetails = uz.atto.android.core.models.railways.OrderDetails

/**
 * The passenger counts built under the paging names the seat-range reducer (PageRangeReducer)
 * gives them: adults (startPage), children (pageSize), babies (endPage).
 */
fun PagingInfo(startPage: Int, pageSize: Int, endPage: Int) = TicketsState(startPage, pageSize, endPage)
