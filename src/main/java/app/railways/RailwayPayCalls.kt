package app.railways

import app.api.RailwayApi
import app.remote.TransitRepository
import uz.atto.android.core.models.railways.OrderState
import uz.atto.android.core.models.railways.PayOrderRequest
import uz.atto.android.core.models.railways.PaymentStatus

// The railway payment calls under the names payOrder (PayOrderLambda.kt) uses.

/** Strips everything but digits from the typed card and phone numbers ("8600 12…" → "860012…"). */
internal val formattingRegex = Regex("\\D")

/**
 * Pays [request]'s order, with a saved card (its cardId) or else with the typed card's number,
 * expiry and phone (the unregistered payment); the status says whether an SMS code must confirm it.
 */
suspend fun TransitRepository.payOrder(request: PayOrderRequest): PaymentStatus = apiHelper.proceedSuspend {
    val api = settings as RailwayApi
    if (request.cardId != null) api.payOrder(request) else api.payUnregisteredOrder(request)
}

/** The order's current state (e.g. "ELECTRON_TICKET_REGISTRATION_SUCCEEDED"). */
suspend fun TransitRepository.getOrderState(orderId: String): OrderState =
    apiHelper.proceedSuspend { (settings as RailwayApi).getOrderState(orderId) }

/** A payment with a saved card, under payOrder's argument names. */
fun PayOrderRequest(orderId: String, cardId: String?, smsCode: String?): PayOrderRequest =
    PayOrderRequest(orderId = orderId, cardId = cardId, verifyCode = smsCode)

/** A payment with a typed bank card, under payOrder's argument names. */
fun PayOrderRequest(
    orderId: String,
    cardNumber: String,
    expiryMonth: String,
    expiryYear: String,
    cardPhoneNumber: String,
    smsCode: String?,
): PayOrderRequest = PayOrderRequest(
    orderId = orderId,
    bankCardNumber = cardNumber,
    expireMonth = expiryMonth,
    expireYear = expiryYear,
    phoneNumberLinkedCard = cardPhoneNumber,
    verifyCode = smsCode,
)
