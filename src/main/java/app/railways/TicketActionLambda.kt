/*
 * Suspending actions for railway, transport-card and bus-ticket flows, each taking the view model
 * whose repository it calls and whose state or event channel it updates. The train actions search
 * routes and seats. The card action tops up a card and signals completion. The bus actions search
 * trips, load trip details and pay for an order, saving inputs and results in savedStateHandle by
 * key before or around sending events.
 */
package app.railways

import bustickets.BookingTripEvent
import app.tickets.BusTicketViewModel
import app.tickets.NavigateToResultEvent
import bustickets.OtpRequiredEvent
import bustickets.SearchingTripsEvent
import app.transit.CardsViewModel
import cards.TopUpCompletedEvent
import java.math.BigDecimal
import java.util.Date
import app.api.RailwayApi
import app.remote.TransitRepository
import requests.BusTicketsRequest
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.CardDetails
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TrainInfo

class TicketActionLambda {
    suspend fun loadTrainsForRoute(
        viewModel: TrainSearchViewModel,
        fromStationId: RailwayStation,
        toStationId: RailwayStation,
        tripDate: Date
    ) {
        val topTrains = viewModel.selectedSeatsFlow
        // Trains with null or empty seatClasses are dropped; the == true check treats null as
        // false.
        val result = viewModel.railwaysRepo.searchTrains(fromStationId, toStationId, tripDate)
            .filter { it.seatClasses?.isNotEmpty() == true }
        topTrains.value = result
    }

    /**
     * Casts the repository's settings to RailwayApi and searches by station ids and train number;
     * a settings object of another type throws ClassCastException.
     */
    suspend fun loadTrainSeats(
        tripRepo: TransitRepository,
        fromStationId: RailwayStation,
        toStationId: RailwayStation,
        tripDate: String,
        trainInfo: TrainInfo
    ) = (tripRepo.settings as RailwayApi).searchTrainSeats(
        fromStationId.id, toStationId.id,
        tripDate, trainInfo.number
    )

    suspend fun topUpAndNotify(
        cardsViewModel: CardsViewModel,
        selectedCard: TransportCard,
        selectedPaymentCard: PaymentCard,
        value: BigDecimal,
        code: String
    ) {
        val result = cardsViewModel.cardsRepo.topUpCard(
            selectedCard, selectedPaymentCard,
            value, code
        ) as TopUpResult
        // Completion is sent only when success is exactly true and otpRequired exactly false; a
        // null in either field, or a pending OTP, sends nothing.
        if (result.success == true && result.otpRequired == false) cardsViewModel.channel.send(TopUpCompletedEvent)
    }

    suspend fun payBusTicketByCard(
        viewModel: BusTicketViewModel,
        code: String,
        number: String,
        expiresAt: String
    ) {
        // Without a saved orderId the method returns without paying or sending any event.
        val orderId = viewModel.savedStateHandle.get<Long>("orderId") ?: return
        // Every NON_DIGITS match is stripped from the code, number and expiry before they are
        // sent.
        val cardDetails = CardDetails(
            BusTicketViewModel.NON_DIGITS.replace(code, ""),
            BusTicketViewModel.NON_DIGITS.replace(number, ""),
            BusTicketViewModel.NON_DIGITS.replace(expiresAt, "")
        )
        val bookedOrder = viewModel.busTicketsRepo.payByCard(orderId, cardDetails, null) as BusTicketOrder
        // The order is saved before branching, so both outcomes leave it in savedStateHandle.
        viewModel.savedStateHandle["order"] = bookedOrder
        // Card details stay saved only while an OTP is still needed; otherwise they are cleared.
        if (bookedOrder.otpRequired == true) {
            viewModel.savedStateHandle["cardDetails"] = cardDetails
            val createdAt: Long = System.currentTimeMillis()
            // the OTP may be entered for three minutes from now
            viewModel.countdownTimer.setDeadline(createdAt + 180000)
            viewModel.eventFlow.send(OtpRequiredEvent)
        } else {
            viewModel.savedStateHandle["cardDetails"] = null
            viewModel.eventFlow.send(NavigateToResultEvent)
        }
    }

    suspend fun loadTripStations(
        viewModel: BusTicketViewModel, trip: BusTrip
    ) {
        // The trip is saved even when a missing origin or destination makes the method return
        // early.
        viewModel.savedStateHandle["trip"] = trip
        val origin = viewModel.origin.value ?: return
        val destination = viewModel.destination.value ?: return
        // BookingTripEvent is sent before the request, so it always comes ahead of the
        // tripInfoState update.
        viewModel.eventFlow.send(BookingTripEvent)
        // The request runs through the repository's executor with the trip, null and the constant
        // 5, and its result replaces tripInfoState.
        viewModel.tripInfoState.value = viewModel.busTicketsRepo.let {
            it.requestExecutor.execute(BusTicketsRequest(it, origin, destination, trip, null, 5))
        }
    }

    suspend fun searchBusTrips(
        viewModel: BusTicketViewModel,
        origin: BusStation,
        destination: BusStation,
        tripDate: Date
    ) {
        // Search inputs are saved before the request, so they persist even if searchTrips throws.
        viewModel.savedStateHandle["origin"] = origin
        viewModel.savedStateHandle["destination"] = destination
        viewModel.savedStateHandle["tripDate"] = tripDate
        viewModel.eventFlow.send(SearchingTripsEvent)
        // The returned trip list replaces whatever seatsState held from a previous search.
        viewModel.seatsState.value = viewModel.busTicketsRepo.searchTrips(
            origin, destination, tripDate
        )
    }
}
