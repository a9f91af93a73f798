package app.cards3

import uz.atto.android.core.models.cards.PaymentCard

/** The top-up screen's state (TopUpUiState.kt), under the name of its file. */
typealias TopUpUiState = UiState

/** The payment cards the top-up pager pages through. */
val UiState.items: List<PaymentCard> get() = paymentCards

/** The pager's page, as the merged lambdas read it (selectedCardIndex). */
val UiState.selectedCardPosition: Int get() = selectedCardIndex

/** copy of the pager's page under the name the merged lambdas set it by. */
fun UiState.copy(selectedCardPosition: Int): UiState = copy(selectedCardIndex = selectedCardPosition)
