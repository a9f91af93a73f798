package app.coroutines2

import app.tickets.BusTicketViewModel
import kotlin.coroutines.Continuation

/**
 * The bus view model's stations load (HiddenDefaultContinuation kind 22 launches it on the view
 * model): the departure and arrival locations with their stations (BusTicketApi.getStations),
 * which the tickets screen's station search lists (BusTicketViewModel.stations).
 */
class BusTicketActionLambda(
    private val viewModel: BusTicketViewModel,
    continuation: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.destinationsState.value = viewModel.busTicketsRepo.getStations()
    }
}
