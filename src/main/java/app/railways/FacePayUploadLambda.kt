/*
 * mode picks the action: 0 submits a passenger list, and any other mode loads the given bus trip
 * and then stores an empty list under "seats".
 */
package app.railways

import app.tickets.BusTicketViewModel
import uz.atto.android.core.models.bus_tickets.BusTrip

class FacePayUploadLambda(
    private val viewModel: BusTicketViewModel,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val passengers = p1 as List<*>
                viewModel.submitPassengers(passengers)
            }
            else -> {
                val trip = p1 as BusTrip
                viewModel.launchRequest(block = ParkingCarContinuation(viewModel, trip, null))
                viewModel.savedState.put(emptyList<Any>(), "seats")
            }
        }
    }
}
