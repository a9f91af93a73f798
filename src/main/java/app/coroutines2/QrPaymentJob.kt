package app.coroutines2

import kotlin.coroutines.Continuation
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrPaymentInfo

/**
 * Pays a scanned QR fare (ActionFunction kind 0, the confirm screen's pay button): the chosen card
 * pays the terminal's trip through the repository, which also keeps the receipt among the recent
 * QR payments; the screen is then told of the success with that receipt.
 */
class QrPaymentJob(
    private val card: AbstractCard,
    private val controller: PaymentController,
    private val terminalId: String,
    private val paymentInfo: QrPaymentInfo,
    continuation: Continuation<*>?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val receipt = when (card) {
            is PaymentCard -> controller.qrRepo.payWithPaymentCard(card, terminalId, paymentInfo)
            is TransportCard -> controller.qrRepo.payWithTransportCard(card, terminalId, paymentInfo)
            else -> throw IllegalArgumentException("Unsupported card type: ${card::class.java.name}")
        }
        controller.events.send(ShowQrPaymentSuccess(receipt, paymentInfo))
        return Unit
    }
}
