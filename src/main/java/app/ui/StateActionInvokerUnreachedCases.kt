package app.ui

import app.transit.CardHolder
import app.transit.IdProvider
import app.transit.TransportCardLoaded

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard

// Case 5 of StateActionInvoker, which nothing in the app builds (nothing constructs the hub at all)
// and which names TransportCardLoaded, found nowhere under any name. Moved here unchanged; this file
// stays out of the build (build/excluded.txt).

/** Case 5 of [StateActionInvoker.invoke], moved here unchanged. */
fun StateActionInvoker.case5() {
    when (caseIndex) {
        5 -> callback.run {
            // IdProvider and TransportCardLoaded are always sent in this order, and CardHolder
            // follows only for a Visa TransportCard.
            invoke(IdProvider)
            invoke(TransportCardLoaded)

            (state.value as AbstractCard?)?.let { card ->
                if (card is TransportCard && card.isVisa() == true) {
                    invoke(CardHolder(card = card))
                }
            }
        }
    }
}
