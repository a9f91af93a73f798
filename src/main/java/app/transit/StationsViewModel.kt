/*
 * Holds the metro station list in a store, loads it from the transport repository and toggles a
 * station's favourite status there. The state starts with an empty StationList, an empty list and
 * null. refreshStations streams repository results into that state, and toggleFavoriteStation
 * writes the change to the repository before calling refreshStations.
 */
package app.transit

import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.Store
import app.remote.TransportRepository
import app.ui2.createStore
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList

class StationsViewModel(
    private val loadingHandler: LoadingHandler,
    override val errorHandler: ErrorQueue,
    private val stationsRepo: TransportRepository,
) : UseCaseViewModel() {
    override val flowProvider: Store<StationsState> =
        createStore(
            this,
            StationsState(StationList(), emptyList(), null),
        )
    /**
     * Returns the injected handler, so every launchWithLoading call in this class goes through it.
     */
    override val defaultLoadingHandler: LoadingHandler
        get() = loadingHandler

    fun refreshStations() {
        launchWithLoading {
            stationsRepo.getStations().collect {
                // A null emission keeps the list already held instead of clearing it.
                flowProvider.update { state ->
                    state.copy(stationList = it ?: state.stationList)
                }
            }
        }
    }

    /** Adds the station to the favourites, or removes it when it is one, then reloads the list. */
    fun toggleFavoriteStation(station: MetroStation) {
        launchWithLoading {
            // The choice of branch depends on the list last stored in state, not on a fresh
            // repository read.
            if (flowProvider.state.value.stationList.isFavoriteStation(station)) {
                stationsRepo.removeFavoriteStation(station)
            } else {
                stationsRepo.addFavoriteStation(station)
            }
            // The reload runs only after the add or remove call returns.
            refreshStations()
        }
    }
}
