/*
 * Immutable search screen state: transport type, optional origin and destination, and found
 * offers.
 */
package app.railways

import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.railways.TransportType

data class TravelSearchUiState(
    val transportType: TransportType,
    val origin: BusStation?,
    val destination: BusStation?,
    val travelOffers: List<Any>
)
