package app.ui.flow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.api.CallExecutor
import app.railways.OtpRequired
import app.railways.PaymentSucceeded
import app.railways.PaymentViewModel
import app.railways.payOrder
import app.remote.ApiCallLambda
import app.route.PaymentSuccessfulRoute
import app.route.SmsConfirmationStepRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.railways.OrderDetails

// The order payment screen's calls on the railway payment view model, and the colours it reads.

/**
 * Loads the user's bank cards into the card selector, with the first one chosen when none is (or
 * the chosen one is gone), as the bus checkout's loader (app.tickets.CreateOrderLambda) does: the
 * selector lists the cards only under a chosen one and otherwise offers to add a card.
 */
fun PaymentViewModel.loadCards() {
    launchAction {
        val cards = cardsRepo.fetchBankCards()
        _state.update { it.copy(cardList = cards, selectedCard = it.selectedCard?.takeIf { c -> c in cards } ?: cards.firstOrNull()) }
    }
}

/** Loads the order's details (RailwayApi.getOrderDetails) and makes it the order to pay. */
fun PaymentViewModel.getOrderDetails(orderId: String) {
    launchAction {
        val details = (railwaysRepo.callExecutor as CallExecutor).executeCall(ApiCallLambda(railwaysRepo, orderId, 2))
        _state.update { it.copy(orderId = orderId, orderDetails = details as OrderDetails?) }
    }
}

/** Where the payment leads: the SMS code step when the bank asks for it, else the success screen. */
val PaymentViewModel.navigation: Flow<Any>
    get() = eventFlow.mapNotNull { effect ->
        when (effect) {
            OtpRequired -> SmsConfirmationStepRoute.INSTANCE
            PaymentSucceeded -> PaymentSuccessfulRoute.INSTANCE
            else -> null
        }
    }

fun PaymentViewModel.onSelectCard(card: PaymentCard) {
    _state.update { it.copy(selectedCard = card) }
}

fun PaymentViewModel.onUpdateCardInfo(cardNumber: TextFieldValue, cardExpiry: TextFieldValue) {
    _state.update { it.copy(cardNumber = cardNumber, cardExpiry = cardExpiry) }
}

fun PaymentViewModel.onUpdateCardPhoneNumber(phoneNumber: TextFieldValue) {
    _state.update { it.copy(cardPhoneNumber = phoneNumber) }
}

/** Pays the order with the selected card or the typed one (payOrder). */
fun PaymentViewModel.onPayOrder() {
    viewModelScope.launch { payOrder() }
}

val palette.AppColors.InfoIcon: Color get() = Color(hint.toULong())
val palette.AppColors.BackIcon: Color get() = Color(text.toULong())
val palette.AppColors.CardLabel: Color get() = Color(outline.toULong())
val palette.AppColors.PrimaryButton: Color get() = Color(lightBrand.toULong())
val palette.AppColors.CardBorder: Color get() = Color(lightShadow.toULong())
