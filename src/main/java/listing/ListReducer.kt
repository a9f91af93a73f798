package listing

import app.transit.HomeState
import uz.atto.android.core.models.cards.AbstractCard

/** Puts the loaded [cards] into the main screen's state (UserCardsLoader builds it with kind 1). */
class ListReducer(@Suppress("UNUSED_PARAMETER") kind: Int, private val cards: List<AbstractCard>) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = state.copy(cardList = cards)
}
