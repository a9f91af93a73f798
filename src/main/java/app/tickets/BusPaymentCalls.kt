package app.tickets

import app.railways.TicketActionLambda
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.CardDetails
import uz.atto.android.core.models.bus_tickets.OrderPayRequest
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

// The bus payment screen's calls on its view model (app.fenrafen PaymentScreens).

/** Loads the user's cards to pay with (loadCards: the list, and the first card chosen if none is). */
fun BusTicketViewModel.loadUserCards() {
    launchAction { loadCards() }
}

/** [card] becomes the card to pay with. */
fun BusTicketViewModel.onSelectCard(card: AbstractCard) {
    selectedCard.value = card
}

/** Pays the order with a card that is not saved: its number, expiry and linked phone, as typed. */
fun BusTicketViewModel.payOrder(cardNumber: String, cardExpiry: String, cardPhoneNumber: String) {
    launchAction { TicketActionLambda().payBusTicketByCard(this, cardNumber, cardExpiry, cardPhoneNumber) }
}

/**
 * Pays the order with a saved card: a bank card by its id, a transport card by its number. The
 * paid order is kept in saved state and the screen moves on to the result.
 */
fun BusTicketViewModel.payOrder(card: AbstractCard) {
    launchAction {
        // With no order created yet, nothing is paid.
        val orderId = savedStateHandle.get<Long>("orderId") ?: return@launchAction
        val request = OrderPayRequest(orderId, (card as? PaymentCard)?.id, (card as? TransportCard)?.number)
        val paidOrder: BusTicketOrder = busTicketsRepo.apiCallHandler.call { busTicketsRepo.api.payOrder(request) }
        savedStateHandle["order"] = paidOrder
        eventFlow.send(NavigateToResultEvent)
    }
}

/**
 * The SMS confirmation screen's code: the order is paid with the card that asked for it (kept as
 * "cardDetails" by payBusTicketByCard) and the code; the paid order is kept and the screen moves
 * on to the result.
 */
fun BusTicketViewModel.submitSmsCode(code: String) {
    launchAction {
        val orderId = savedStateHandle.get<Long>("orderId") ?: return@launchAction
        val cardDetails = savedStateHandle.get<CardDetails>("cardDetails") ?: return@launchAction
        val paidOrder = busTicketsRepo.payByCard(orderId, cardDetails, code) as BusTicketOrder
        savedStateHandle["order"] = paidOrder
        savedStateHandle["cardDetails"] = null
        eventFlow.send(NavigateToResultEvent)
    }
}

/** A new SMS code: the same card's payment asked again without a code, and the countdown restarts. */
fun BusTicketViewModel.resendSmsCode() {
    launchAction {
        val orderId = savedStateHandle.get<Long>("orderId") ?: return@launchAction
        val cardDetails = savedStateHandle.get<CardDetails>("cardDetails") ?: return@launchAction
        savedStateHandle["order"] = busTicketsRepo.payByCard(orderId, cardDetails, null) as BusTicketOrder
        countdownTimer.setDeadline(System.currentTimeMillis() + 180000)
    }
}

/**
 * The user's cards to pay with, as loadCards writes them into passengersState (the view model's
 * `cards`), which the payment screen reads as its list of saved cards.
 */
@Suppress("UNCHECKED_CAST")
val BusTicketViewModel.savedCards: kotlinx.coroutines.flow.StateFlow<List<AbstractCard>>
    get() = passengersState as kotlinx.coroutines.flow.StateFlow<List<AbstractCard>>
