package app.railways

/**
 * The ticket search form (the chosen transport, the stations picked so far and the travel offers)
 * is the first commit's TravelSearchUiState; the tickets screen names it BusSearchUiState.
 */
typealias BusSearchUiState = TravelSearchUiState
