package app.coroutines2

import app.railways.ActiveTicketsViewModel
import app.api.RailwayApi
import app.remote.TransitRepository
import kotlinx.coroutines.flow.MutableStateFlow
import app.railways.BusSearchUiState
import uz.atto.android.core.models.railways.TravelOffer

// MultiStateSuspendLambda kind 2 (ActiveTicketsViewModel's first load: the travel offers) under
// the names the hub uses.

/** The search form's state the view model starts with. */
val ActiveTicketsViewModel.state: MutableStateFlow<BusSearchUiState> get() = _uiState

/** The railway travel offers; a null item list from the server becomes an empty list. */
suspend fun TransitRepository.getTravelOffers(): List<TravelOffer> =
    apiHelper.proceedSuspend { (settings as RailwayApi).getTravelOffers() }.items ?: emptyList()
