package uz.genesis.asop.ui.railways

import app.railways.BusSearchUiState

/**
 * The search form's list (the travel offers ActiveTicketsViewModel loads, MultiStateSuspendLambda
 * kind 2) under the name the activity watches it by.
 */
val BusSearchUiState.ticket: List<Any> get() = travelOffers
