package reducers

import app.transit.HomeState

/** Ends the card list's loading in the main screen's state (UserCardsLoader builds it with kind 6). */
class StateReducer(@Suppress("UNUSED_PARAMETER") kind: Int) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = state.copy(isLoadingCardList = false)
}
