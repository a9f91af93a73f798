package app.railways

import app.coroutines6.ApiException
import feedback.FeedbackEvent
import feedback.FeedbackHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import uz.atto.android.core.models.railways.PayOrderRequest

// Pays the current order; if the payment call fails, polls the order state up to five times.
suspend fun PaymentViewModel.payOrder() {
        val state = this.state.value
        // Without an order id there is nothing to pay, so it returns with no effect.
        val orderId = state.orderId ?: return

        val selectedCard = state.selectedCard
        val request = if (selectedCard != null) {
            PayOrderRequest(
                orderId = orderId,
                cardId = selectedCard.id,
                smsCode = state.smsCode
            )
        } else {
            // Expiry is split by position: "12/27" gives month "12" and year "27".
            PayOrderRequest(
                orderId = orderId,
                cardNumber = formattingRegex.replace(state.cardNumber.text, ""),
                expiryMonth = state.cardExpiry.text.take(2),
                expiryYear = state.cardExpiry.text.takeLast(2),
                cardPhoneNumber = formattingRegex.replace(state.cardPhoneNumber.text, ""),
                smsCode = state.smsCode
            )
        }

        try {
            railwaysRepo.payOrder(request).let { result ->
                _state.update { it.copy(paymentResult = result) }

                // otpRequired is nullable; only an explicit true asks for a code, and null counts
                // as success.
                if (result.otpRequired == true) {
                    sendEffect(OtpRequired)
                } else {
                    sendEffect(PaymentSucceeded)
                }
            }
        } catch (e: ApiException) {
            // Polls at most five times, waiting five seconds after each, about 25 seconds in all.
            // If success never appears, no effect is sent and the refusal goes to the error queue.
            var attempt = 0
            while (attempt < 5) {
                val orderState = railwaysRepo.getOrderState(orderId)
                if (orderState.state == "ELECTRON_TICKET_REGISTRATION_SUCCEEDED") {
                    sendEffect(PaymentSucceeded)
                    break
                }
                delay(5000)
                attempt++
            }
            if (attempt == 5) errorHandler.prependError(e)
        }
    }

// Sends the feedback event after a one-second delay.
suspend fun FeedbackHolder.sendFeedbackEventDelayed() {
        delay(1000)
        events.send(FeedbackEvent)
    }
