package app.coroutines2

import kotlinx.coroutines.channels.ReceiveChannel

// The QR payment sheet's (ShowQrPaymentDialog) calls on its view model (PaymentController =
// QrCodeViewModel).

/** The error shown (the head of the error queue) is dropped from the queue. */
fun PaymentController.onErrorShown(error: Exception) = clearErrors()

/** Each event sent on the view model's channel, in order, while the caller's scope lives. */
suspend fun <E> ReceiveChannel<E>.collect(action: suspend (E) -> Unit) {
    for (event in this) action(event)
}
