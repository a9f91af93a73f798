package app.cards4

import app.api.CardApi
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.CardRequest
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

// The cards screen's (app.card.ui.CardsScreen) calls on its view model.

/** The one-shot events as the cards screen collects them. */
val CardsViewModel.events: Flow<CardsEvent> get() = viewEvents

/** Checks the card's balance; the screen opens the card's actions on [CardsEvent.ShowCardActions]. */
fun CardsViewModel.showCardActions(card: AbstractCard) {
    launchWithLoading { checkCard(this@showCardActions, card) }
}

/** Blocks an active transport card, or unblocks a blocked one; the cards reload after a change. */
fun CardsViewModel.changeCardBlockStatus(card: AbstractCard) {
    val transportCard = card as? TransportCard ?: return
    launchWithLoading {
        val changed = if (transportCard.blocked) cardsRepo.lockPaymentCard(transportCard)
        else cardsRepo.lockTransportCard(transportCard)
        if (changed) refreshCards()
    }
}

/** Asks the bank to debit the card for its debts (re-authorises it); the screen tells the user the request was sent. */
fun CardsViewModel.payCardDebts(card: AbstractCard) {
    launchWithLoading {
        val request = CardRequest(null, card.id)
        val sent = cardsRepo.apiCaller.proceedSuspend { (cardsRepo.api as CardApi).reauthPaymentCard(request) }.success == true
        if (sent) {
            refreshCards()
            navSignal.send(CardsEvent.RepaymentRequestSent)
        }
    }
}

/** Makes the card the main one (refreshCard: the cards reload after the change). */
fun CardsViewModel.setCardMain(card: AbstractCard) {
    launchWithLoading { refreshCard(this@setCardMain, card) }
}

/** Tops the transport card up from the bank card; the cards reload when the payment went through. */
fun CardsViewModel.topUpCard(card: TransportCard, bankCard: PaymentCard, amount: BigDecimal) {
    launchWithLoading {
        val result = cardsRepo.topUpCard(card, bankCard, amount, "") as TopUpResult
        if (result.success == true) refreshCards()
    }
}

/** Removes the card (removeCheckedCard: the cards reload and CardBalanceEvent follows). */
fun CardsViewModel.removeCard(card: AbstractCard) {
    launchWithLoading { removeCheckedCard(this@removeCard, card) }
}
