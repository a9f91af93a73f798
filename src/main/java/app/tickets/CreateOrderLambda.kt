package app.tickets

import uz.atto.android.core.models.bus_tickets.OrderCreateRequest
import uz.atto.android.core.models.bus_tickets.Passenger
import uz.atto.android.core.models.bus_tickets.OrderExpirationInfo
import uz.atto.android.core.models.cards.AbstractCard
import java.math.BigDecimal

internal suspend fun BusTicketViewModel.createOrder() {
    // Without origin, destination and trip, no order is created and nothing is saved.
    val origin = originFlow.value ?: return
    val destination = destinationFlow.value ?: return
    val trip = tripFlow.value ?: return
    // The passengers as submitPassengers keeps them (saved state "passengers", which the checkout
    // shows too); passengersState holds the cards to pay with (loadCards).
    val updatedPassengers = passengers.value.toMutableList()
    // Digits only, taken from the first passenger; null if there are no passengers or that phone
    // is null.
    val phone = updatedPassengers.firstOrNull()?.phone?.replace(BusTicketViewModel.NON_DIGITS, "")
    // Passengers without a phone number get the first passenger's one
    for (index in updatedPassengers.indices) {
        val existing = updatedPassengers[index].phone
        if (existing == null || existing.isEmpty()) {
            updatedPassengers[index] = updatedPassengers[index].copy(phone = phone)
        } else {
            updatedPassengers[index] =
                updatedPassengers[index].copy(phone = updatedPassengers[index].phone?.replace(
                    BusTicketViewModel.NON_DIGITS, ""))
        }
    }

    val vendor = trip.vendor
    // A missing fare or service fee counts as zero.
    val price = (trip.price ?: BigDecimal.ZERO) + (trip.servicesAmount ?: BigDecimal.ZERO)
    val passengerCount = updatedPassengers.size.toBigDecimal()
    // Example: (50000 + 2000) × 3 passengers gives a total of 156000.
    val total = price.multiply(passengerCount)
    val request = OrderCreateRequest(origin.id,
        destination.id,
        trip.tripId,
        total,
        updatedPassengers,
        vendor)
    val info: OrderExpirationInfo = busTicketsRepo.apiCallHandler.call {
        busTicketsRepo.api.createOrder(request)
    }
    // The order id and expiry are kept in saved state for the later steps.
    savedStateHandle["orderId"] = info.orderId
    savedStateHandle["orderExpireAt"] = info.expireAt
}

internal suspend fun BusTicketViewModel.loadCards() {
    val cardList = cardsRepo.getCards()
    val selected: AbstractCard? = selectedCard.value
    cards.value = cardList
    // Keep the selected card only if it is still among the loaded ones
    if (selected == null || !cardList.contains(selected)) {
        selectedCard.value = cardList.firstOrNull()
    }
}
