/*
 * Removes or updates a card by picking the repository call that matches its concrete type. On
 * success it reloads the card lists and then emits an event into the state scope.
 */
package app.cards4

import mvi.StateSyntax
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

internal suspend fun StateSyntax.removeTransportCard(
    viewModel: CardsViewModel,
    abstractCard: AbstractCard,
) {
    // A card that is neither a TransportCard nor a PaymentCard counts as not removed.
    val wasRemoved = when (abstractCard) {
        is TransportCard -> viewModel.cardsRepo.removeTransportCard(abstractCard)
        is PaymentCard -> viewModel.cardsRepo.removePaymentCard(abstractCard)
        else -> false
    }

    if (wasRemoved) {
        viewModel.refreshCards()
        emit(CardRemovedEvent)
    }
}

internal suspend fun StateSyntax.updateCardState(
    viewModel: CardsViewModel,
    card: AbstractCard,
) {
    val updated = when (card) {
        is TransportCard -> viewModel.cardsRepo.updateTransportCard(card)
        is PaymentCard -> viewModel.cardsRepo.updatePaymentCard(card)
        else -> false
    }

    // The refresh runs before the event is emitted, and only when the repository reports success.
    if (updated) {
        viewModel.refreshCards()
        emit(CardAddedEvent)
    }
}
