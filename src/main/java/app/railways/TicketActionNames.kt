package app.railways

import app.tickets.BusTicketViewModel
import java.util.Date
import kotlin.coroutines.Continuation
import uz.atto.android.core.models.bus_tickets.BusStation

/**
 * The bus search (the transport tabs' search button, kind 5) in the merged suspend lambda's form:
 * the view model, the two stations and the trip date captured, then the continuation and the kind.
 * It searches the trips between the stations for that date, as [BusTicketViewModel.onTripsDateSelected] does.
 */
fun TicketActionLambda(
    viewModel: BusTicketViewModel,
    origin: BusStation,
    destination: BusStation,
    tripDate: Date,
    completion: Continuation<*>?,
    kind: Int,
): suspend () -> Any? = { TicketActionLambda().searchBusTrips(viewModel, origin, destination, tripDate) }
