package requests

import app.remote.BusTicketRepository
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTripInfo
import uz.atto.android.core.models.bus_tickets.BusTrip

/**
 * The trip-info request of the bus-ticket booking: the chosen trip between origin and destination,
 * asked of the trip's vendor. completion and kind are the merged lambda's (kind 5).
 */
class BusTicketsRequest(
    private val repository: BusTicketRepository,
    private val origin: BusStation,
    private val destination: BusStation,
    private val trip: BusTrip,
    completion: Any?,
    private val kind: Int
) : suspend () -> ApiResponse<BusTripInfo> {

    override suspend fun invoke(): ApiResponse<BusTripInfo> =
        repository.busTicketsApi.getTripInfo(origin.id, destination.id, trip.tripId, trip.vendor)
}
