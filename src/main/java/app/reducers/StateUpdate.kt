package app.reducers

import app.transit.NavigateToCardsList
import app.transit.RefreshCardsEvent

/**
 * MainViewModel's effects after a card action (MultiActionLambda): kind 28, after a card was
 * blocked, unblocked, deleted or detached, asks MainActivity to reload the cards (RefreshCardsEvent);
 * any other kind (29, after a rename, which reloads by itself) takes the user back to the cards list.
 */
class StateUpdate(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        28 -> RefreshCardsEvent
        else -> NavigateToCardsList.INSTANCE
    }
}
