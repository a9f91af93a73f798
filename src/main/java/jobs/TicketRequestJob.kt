package jobs

import app.railways.RailwayTicketsViewModel

/**
 * The ticket return (SwitchedFunction0 kind 5): returns the ticket of the order, then tells the
 * reversal screen to close (RailwayTicketsViewModel.reversalCompleted). completion is the merged
 * lambda's.
 */
class TicketRequestJob(
    private val viewModel: RailwayTicketsViewModel,
    private val orderId: String,
    private val ticketId: String,
    completion: Any?,
    private val kind: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.railwaysRepo.reverseTicket(orderId, ticketId)
        viewModel.reversalCompleted.emit(Unit)
    }
}
