package app.transit

import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList

/** The station picker's state: all stations, the nearest ones and the selected station (none at first). */
data class StationsUiState(
    val stationList: StationList,
    val nearestStations: List<MetroStation>,
    val selectedStation: MetroStation?,
)

/** The same state under the name StationsViewModel gives it. */
typealias StationsState = StationsUiState
