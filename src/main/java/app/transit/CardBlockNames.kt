package app.transit

import uz.atto.android.core.models.cards.AbstractCard

// The card-block request and its result under the names DispatchFunction0 (kind 2) uses.

/** The card to block or unblock. */
val CardBlockRequest.transportCard: AbstractCard get() = card

/** Whether the card is to be blocked. */
val CardBlockRequest.isBlocked: Boolean get() = block

/** The result event for [cardId]: [uiHidden] is whether it is blocked now. */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun CardBlockStatusChanged(cardId: AbstractCard, uiHidden: Boolean): CardBlockStatusChanged = CardBlockStatusChanged(uiHidden)
