package app.parking

import parking.UiState2
import uz.atto.android.core.models.parking.RegisteredCar

/** The active parkings of each car by registration number (parkingDetails), as the parking screen reads them. */
val UiState2.componentState: Map<String, List<Any?>> get() = parkingDetails

/** The car to bring into view (scrollToCar), as the parking screen reads it. */
val UiState2.selectedCar: RegisteredCar? get() = scrollToCar

/** The user's cards to pay with (userCards), as the parking details screen reads them. */
val UiState2.cards: List<uz.atto.android.core.models.cards.AbstractCard> get() = userCards

/** The loaded payment history (history.items), as the payments list reads it. */
val UiState2.payments: List<uz.atto.android.core.models.parking.PaymentDetails> get() = history.items

/**
 * The payment opened from the history, as the payment details screen reads it: the history's
 * selected payment, which the view model's OpenPayment sets and ClearPaymentDetails clears
 * (UiState2.paymentDetails is the payment just made, which the payment result screen shows).
 */
val UiState2.paymentDetailsState: PaymentDetailsState get() = PaymentDetailsState(history.selected)

/** The payment shown by the payment details screen (the history's selected payment). */
class PaymentDetailsState(val payment: uz.atto.android.core.models.parking.PaymentDetails?)
