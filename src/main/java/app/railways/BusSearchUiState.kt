package app.railways

import uz.atto.android.core.models.bus_tickets.BusStation
import uz.atto.android.core.models.railways.TransportType

/**
 * The ticket search form: the chosen transport, the stations picked so far (none at first) and the
 * user's active tickets.
 */
data class BusSearchUiState(
    val transportType: TransportType,
    val origin: BusStation?,
    val destination: BusStation?,
    val ticket: List<Any?>,
)
