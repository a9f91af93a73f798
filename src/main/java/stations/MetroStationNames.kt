package stations

import app.transit.StationsState
import app.transit.StationsViewModel

// The station picker's view model and state under the names the metro station screen uses.

typealias MetroStationsViewModel = StationsViewModel
typealias MetroStationsState = StationsState

/** Loads the stations (StationsViewModel.refreshStations). */
fun MetroStationsViewModel.loadStations() = refreshStations()
