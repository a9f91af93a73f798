package app.cards4

import uz.atto.android.core.models.cards.AbstractCard

/** One-shot events the cards view model sends to its screen. */
sealed class CardsEvent

/** Result of a card's balance check: whether it holds a balance above zero. */
class CardBlockStatusChanged(val card: AbstractCard, val hasBalance: Boolean) : CardsEvent()

/** A checked card was removed. */
object CardBalanceEvent : CardsEvent()

object CardRemovedEvent : CardsEvent()

object CardAddedEvent : CardsEvent()

/** The user must pass the identity check before a pending card is submitted. */
object NeedVerificationEvent : CardsEvent()
