/*
 * Card actions for the cards view model run as suspending helpers. Each one asks cardsRepo first,
 * and on success it either refreshes the card lists or sends a signal on navSignal.
 */
package app.cards4

import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard

internal suspend fun checkCard(
    viewModel: CardsViewModel,
    abstractCard: AbstractCard,
) {
    if (abstractCard is PaymentCard) {
        // Only a strictly positive balance counts, so a balance of 0 gives false.
        val hasBalance = viewModel.cardsRepo.getCardBalance(abstractCard) > BigDecimal.ZERO
        viewModel.navSignal.send(CardBlockStatusChanged(abstractCard, hasBalance))
    } else {
        viewModel.navSignal.send(CardBlockStatusChanged(abstractCard, false))
    }
}

internal suspend fun removeCheckedCard(
    viewModel: CardsViewModel,
    abstractCard: AbstractCard,
) {
    // If removeCard returns false, the lists are left as they are and nothing is sent.
    if (viewModel.cardsRepo.removeCard(abstractCard)) {
        viewModel.refreshCards()
        viewModel.navSignal.send(CardBalanceEvent)
    }
}

internal suspend fun refreshCard(
    viewModel: CardsViewModel,
    abstractCard: AbstractCard,
) {
    if (viewModel.cardsRepo.syncCard(abstractCard)) {
        viewModel.refreshCards()
    }
}
