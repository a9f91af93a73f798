package app.ui.flow

import androidx.lifecycle.viewModelScope
import app.tickets.BusTicketViewModel
import java.util.WeakHashMap
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uz.atto.android.core.models.bus_tickets.Station

private val busStationFlows = WeakHashMap<BusTicketViewModel, StateFlow<List<Station>>>()

/**
 * The bus stations the tickets screen's station search lists: every station of the departure
 * locations in the view model's destinations, one flow a view model (kept while it lives).
 */
val BusTicketViewModel.stations: StateFlow<List<Station>>
    get() = synchronized(busStationFlows) {
        busStationFlows.getOrPut(this) {
            destinationsFlow
                .map { destinations -> destinations.from.orEmpty().flatMap { it.stations.orEmpty() } }
                .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
        }
    }
