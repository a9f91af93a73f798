package app.cards3

import uz.atto.android.core.models.cards.PaymentCard

/** The top-up screen's state (TopUpUiState.kt), under the name of its file. */
typealias TopUpUiState = UiState

/** The payment cards the top-up pager pages through. */
val UiState.items: List<PaymentCard> get() = paymentCards
