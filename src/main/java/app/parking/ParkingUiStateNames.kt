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

/** The payment opened from the history, as the payment details screen reads it. */
val UiState2.paymentDetailsState: PaymentDetailsState get() = PaymentDetailsState(paymentDetails)

/** The payment shown by the payment details screen (UiState2.paymentDetails). */
class PaymentDetailsState(val payment: uz.atto.android.core.models.parking.PaymentDetails?)
