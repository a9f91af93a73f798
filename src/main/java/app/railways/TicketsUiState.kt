/*
 * Immutable snapshot of the merged ticket lists, plus paging indices and a flag for whether more
 * items can be loaded.
 */
package app.railways

data class TicketsUiState(
    val allTickets: List<Any?> = listOf(),
    val activeTickets: List<Any?> = listOf(),
    val archivedTickets: List<Any?> = listOf(),
    val lastRwIndex: Int = 0,
    val lastBusIndex: Int = 0,
    val hasMoreItems: Boolean = true
) {
    /**
     * Prints the name UiState, not TicketsUiState.
     */
    override fun toString(): String =
        "UiState(allTickets=$allTickets, activeTickets=$activeTickets, archivedTickets=$archivedTickets, " +
            "lastRwIndex=$lastRwIndex, lastBusIndex=$lastBusIndex, hasMoreItems=$hasMoreItems)"
}
