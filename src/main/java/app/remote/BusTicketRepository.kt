/*
 * Fetches bus stations, trips and orders through BusTicketApi, and pays for orders by card.
 * getStations builds both station trees and caches them in four id-keyed maps. getTicketOrders
 * later reads those maps to attach origin and destination stations to each order. Until
 * getStations has succeeded, the maps are empty and orders come back with null stations. Each
 * request goes through the base repository's handler, cast to ApiCallHandler.
 */
package app.remote

import app.data.BaseRepository
import app.api.ApiCallHandler
import app.api.BusTicketApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.bus_tickets.BusStationLocation
import uz.atto.android.core.models.bus_tickets.BusStationsList
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTrip
import uz.atto.android.core.models.bus_tickets.BusTripsList
import uz.atto.android.core.models.bus_tickets.CardDetails
import uz.atto.android.core.models.bus_tickets.TwoPointDestinations
import uz.atto.android.core.models.bus_tickets.UnregisteredPayRequest

class BusTicketRepository(
    apiHelper: ApiCallHandler,
    val busTicketsApi: BusTicketApi
) : BaseRepository(apiHelper) {
    /**
     * Turns the departure Date into a year-month-day string for the trip search, read in the
     * device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * These are location caches keyed by location id, and below them station caches keyed by
     * station id; getStations clears and refills all four.
     */
    private val fromLocations = linkedMapOf<Long, BusStationLocation>()
    private val toLocations = linkedMapOf<Long, BusStationLocation>()
    private val fromStations = linkedMapOf<String, BusStation>()
    private val toStations = linkedMapOf<String, BusStation>()

    suspend fun getTicketOrders(page: Int, limit: Int): ListResponse<BusTicketOrder> {
        val response: ListResponse<BusTicketOrder> =
            (apiHelper as ApiCallHandler).handleInternal { busTicketsApi.getBusTicketOrders(page, limit) }
        // A null item list stays null, and an order whose id is null or not in the cache gets a
        // null station.
        return response.copy(items = response.items?.map { order ->
            order.copy(
                originStation = order.fromId?.let { fromStations[it] },
                destinationStation = order.toId?.let { toStations[it] }
            )
        })
    }

    suspend fun searchTrips(
        fromStation: BusStation, toStation: BusStation, departureTime: Date
    ): List<BusTrip> {
        // Without an English name for either station, no request is sent and the result is empty.
        val fromTerminal = fromStation.nameEn ?: return emptyList()
        val toTerminal = toStation.nameEn ?: return emptyList()
        val departureTimeString = dateFormat.format(departureTime)
        val tripsList: BusTripsList = (apiHelper as ApiCallHandler).handleInternal {
            busTicketsApi.searchTrips(
                fromTerminal, toTerminal, departureTimeString
            )
        }
        return tripsList.trips.orEmpty()
    }
    suspend fun getStations(): TwoPointDestinations<BusStationLocation> {
        val stationsList: BusStationsList =
            (apiHelper as ApiCallHandler).handleInternal { busTicketsApi.getStations() }
        val locationsFrom = stationsList.locations?.from.orEmpty()
        val locationsTo = stationsList.locations?.to.orEmpty()
        val stationsFrom = stationsList.stations?.from.orEmpty()
        val stationsTo = stationsList.stations?.to.orEmpty()
        // Stations lacking a location id are dropped, and the rest are grouped so each location
        // can pick up its own list.
        val stationsFromMap: Map<Long, List<BusStation>> = stationsFrom
            .filter { it.locationId != null }
            .groupBy { it.locationId!! }
        val stationsToMap: Map<Long, List<BusStation>> = stationsTo
            .filter { it.locationId != null }
            .groupBy { it.locationId!! }
        // Locations with a null id are dropped, and a location with no grouped stations keeps
        // stations as null, not empty. Each station gets the location as it was before its
        // stations were attached, so station.location.stations is not this new list.
        val destinations = TwoPointDestinations<BusStationLocation>(
            from = locationsFrom.filter { it.id != null }.map { location ->
                location.copy(stations = stationsFromMap[location.id]?.map { station ->
                    station.copy(location = location)
                })
            },
            to = locationsTo.filter { it.id != null }.map { location ->
                location.copy(stations = stationsToMap[location.id]?.map { station ->
                    station.copy(location = location)
                })
            }
        )


        // Index locations and stations by id so orders can be resolved later
        fromLocations.clear()
        // Clearing first means a station missing from the new response no longer resolves, and a
        // repeated id keeps the last entry seen.
        toLocations.clear()
        fromStations.clear()
        toStations.clear()
        destinations.from?.forEach { location ->
            location.id?.let { fromLocations[it] = location }
            location.stations?.forEach { station ->
                station.id?.let { fromStations[it] = station }
            }
        }
        destinations.to?.forEach { location ->
            location.id?.let { toLocations[it] = location }
            location.stations?.forEach { station ->
                station.id?.let { toStations[it] = station }
            }
        }


        return destinations
    }

    suspend fun payByCard(
        id: Long?, cardDetails: CardDetails, phone: String?
    ): Any {
        val cardNumber = cardDetails.cardNumber
        // Expiry is read as month then year, so "0527" gives month "05" and year "27"; a non-null
        // value under two characters makes substring throw.
        val cardMonth = cardDetails.cardExpiry?.substring(0, 2)
        val cardYear = cardDetails.cardExpiry?.substring(2)
        val cardPhone = cardDetails.cardPhoneNumber
        val unregisteredPayRequest =
            UnregisteredPayRequest(id, cardNumber, cardMonth, cardYear, cardPhone, phone)
        return (apiHelper as ApiCallHandler).executeCall { busTicketsApi.unregisteredPay(unregisteredPayRequest) }
    }
}

// The bus-ticket service's calls under the names the repository uses.

/** A page of the user's bus-ticket orders. */
suspend fun BusTicketApi.getBusTicketOrders(offset: Int, limit: Int) = getOrders(offset, limit)

/** The trips between two stations (by English name) on a date. */
suspend fun BusTicketApi.searchTrips(fromNameEn: String, toNameEn: String, date: String) = getTrips(fromNameEn, toNameEn, date)

/** Pays an order with a card that is not the user's. */
suspend fun BusTicketApi.unregisteredPay(request: UnregisteredPayRequest) = payUnregisteredOrder(request)
