/*
 * Fetches an order's details, publishes them on _orderDetailsFlow and rebuilds the saved-state
 * entries for origin, destination, trip, seats and orderId from them. The fetch has to finish
 * first, because every later write reads the flow's new value.
 */
package app.tickets

import uz.atto.android.core.models.bus_tickets.BusSeat
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusTrip
import java.math.BigDecimal
import java.math.RoundingMode

internal suspend fun BusTicketViewModel.loadOrderDetails(
    result: String,
    tripOrderId: Long,
) {
    _orderDetailsFlow.value = busTicketsRepo.apiCallHandler.call {
        busTicketsRepo.api.getOrderDetails(tripOrderId, result)
    }
    // The single stationFrom string fills all three name fields.
    savedStateHandle["origin"] = orderDetailsFlow.value.let {
        BusStation(name = it.stationFrom, nameUz = it.stationFrom, nameRu = it.stationFrom)
    }
    savedStateHandle["destination"] = orderDetailsFlow.value.let {
        BusStation(name = it.stationTo, nameUz = it.stationTo, nameRu = it.stationTo)
    }
    savedStateHandle["trip"] = orderDetailsFlow.value.let {
        // The per-passenger price is totalSum divided by the passenger count (at least 1), rounded
        // HALF_EVEN at totalSum's scale. For example, 100.00 over 3 passengers gives 33.33, and a
        // null totalSum gives 0.
        BusTrip(price = (it.totalSum ?: BigDecimal.ZERO).divide(
                (it.passengers?.size?.coerceAtLeast(1) ?: 1).toBigDecimal(),
                RoundingMode.HALF_EVEN),
            routeName = it.routeName,
            routeNameUz = it.routeName,
            routeNameRu = it.routeName,
            departureTime = it.departureTime)
    }
    // Seats are ordered by seat number, and null passengers leave the seats entry null.
    savedStateHandle["seats"] = orderDetailsFlow.value.passengers?.sortedBy { it.seatNumber }
        ?.map { BusSeat(seatNumber = it.seatNumber) }
    // orderId comes from the argument, not from the fetched details.
    savedStateHandle["orderId"] = tripOrderId
}
