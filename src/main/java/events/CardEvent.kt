package events

import app.transit.TransportCardRequest
import uz.atto.android.core.models.cards.TransportCard

/**
 * Builds the main screen's effect for [card] (UserCardsLoader sends it with kind 3 on the first
 * launch): the biometric payment info for the card (TransportCardRequest).
 */
class CardEvent(@Suppress("UNUSED_PARAMETER") kind: Int, private val card: TransportCard) : () -> Any? {
    override fun invoke(): Any? = TransportCardRequest(card)
}
