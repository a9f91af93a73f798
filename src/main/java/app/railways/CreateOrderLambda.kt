/*
 * Builds a railway order request from the current search state and sends it through the
 * repository's call executor. After a fixed wait it stores the returned booking in the state and
 * submits OrderCreated. The selected seats are the slice of visibleSeats from selectionStart to
 * selectionEnd inclusive. Each seat's passenger is looked up by the seat's text key.
 */
package app.railways

import app.api.CallExecutor
import app.remote.DispatchSuspendLambda
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.railways.CreateOrderRequest
import uz.atto.android.core.models.railways.OrderBooking
import uz.atto.android.core.models.railways.Passenger

class CreateOrderLambda(
    private val viewModel: TrainSearchViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val s = viewModel.state.value
        val seatsState = s.seatsState
        val train = s.selectedTrain
        val car = s.selectedCar

        // The range is inclusive, so selectionStart 2 and selectionEnd 4 give 3 seats.
        val selectedCount = seatsState.run { selectionEnd - selectionStart + 1 }
        val visible = seatsState.visibleSeats
        val selectedRange = visible.subList(seatsState.selectionStart, seatsState.selectionEnd + 1)

        // Writes the seats as first-last of the slice, so seats 12, 13 and 14 give 12-14.
        val seatsField = selectedRange.run { "${first()}-${last()}" }
        val passengers = mutableListOf<Passenger>()
        selectedRange.forEachIndexed {index, seat ->
            val i = seat.toString()
            // Passengers are keyed by the seat's string and an infant by the seat plus _baby.
            // Seats with no passenger are left out of the list.
            val passenger = s.selectedPassengers[i] as Passenger?
            val children = s.selectedPassengers["${seat}_baby"] as Passenger?
            if (passenger != null) {
                // hasSeat is false for indexes below tickets.count and true from there on. With a
                // count of 2, only the third seat's passenger onward gets true.
                passengers.add(passenger.copy(birthday = viewModel.mutex(passenger.birthday), child = children?.copy(birthday = viewModel.mutex(children.birthday)), hasSeat = index >= s.tickets.count))
            }
        }

        val orderReq = CreateOrderRequest(
            train?.brand,
            s.origin?.id,
            s.destination?.id,
            train?.from,
            train?.to,
            train?.departure?.localDate,
            train?.departure?.localTime,
            car?.run { typeCode },
            car?.run { number },
            car?.run { classServiceType },
            seatsField,
            train?.number,

            if (seatsState.filter == BerthPosition.TOP) selectedCount else null,
            if (seatsState.filter == BerthPosition.BOTTOM) selectedCount else null,

            passengers.toList()
        )

        val id = (viewModel.railwaysRepo.callExecutor as CallExecutor).executeCall(DispatchSuspendLambda(viewModel.railwaysRepo, orderReq, 5)) as OrderBooking
        // If the booking has no orderId, the action ends without touching the state.
        val orderId = id.orderId ?: return

        delay(5000)
        // The copy is built from the current state, so any state changes made during
        // the call and the 5 s wait are kept.
        viewModel.stateFlow.update {  it.copy(orderBooking = id) }

        viewModel.submitOrder(OrderCreated(orderId))
    }
}
