package app.cards4

import uz.atto.android.core.models.cards.AbstractCard

/** One-shot events the cards view model sends to its screen. */
sealed class CardsEvent {

    /**
     * Result of a card's balance check (checkCard): the card whose actions the screen opens, and
     * whether it holds a balance above zero, which offers paying its debts.
     */
    class ShowCardActions(val card: AbstractCard, val canPayDebts: Boolean) : CardsEvent()

    /** The request to pay a card's debts was sent. */
    object RepaymentRequestSent : CardsEvent()
}

/** checkCard's name for [CardsEvent.ShowCardActions]. */
typealias CardBlockStatusChanged = CardsEvent.ShowCardActions

/** A checked card was removed. */
object CardBalanceEvent : CardsEvent()

object CardRemovedEvent : CardsEvent()

object CardAddedEvent : CardsEvent()

/** The user must pass the identity check before a pending card is submitted. */
object NeedVerificationEvent : CardsEvent()
