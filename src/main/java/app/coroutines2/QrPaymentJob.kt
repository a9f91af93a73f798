package app.coroutines2

import app.smsinfo.screen.SmsInfoViewModel
import kotlin.coroutines.Continuation
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrPaymentInfo

/**
 * A merged suspend block on four captured values; [kind] picks the work.
 *
 * Kind 0 pays a scanned QR fare (ActionFunction kind 0, the confirm screen's pay button): the
 * chosen card pays the terminal's trip through the repository, which also keeps the receipt among
 * the recent QR payments; the screen is then told of the success with that receipt.
 *
 * Kind 8 (EffectCollector, a card read on the SMS-info screen) keeps the read card's number and
 * expiry in the view model, where the turn-on and turn-off steps and the status screen read them;
 * the screen keeps the number, expiry and chosen action in its own fields too.
 */
class QrPaymentJob(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {

    /** The QR payment's form: card, view model, terminal id and payment info (kind 0). */
    constructor(card: AbstractCard, controller: PaymentController, terminalId: String, paymentInfo: QrPaymentInfo, continuation: Continuation<*>?) :
        this(card, controller, terminalId, paymentInfo, continuation, 0)

    /** The form without a continuation. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) :
        this(first, second, third, fourth, null, kind)

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val card = first as AbstractCard
                val controller = second as PaymentController
                val terminalId = third as String
                val paymentInfo = fourth as QrPaymentInfo
                val receipt = when (card) {
                    is PaymentCard -> controller.qrRepo.payWithPaymentCard(card, terminalId, paymentInfo)
                    is TransportCard -> controller.qrRepo.payWithTransportCard(card, terminalId, paymentInfo)
                    else -> throw IllegalArgumentException("Unsupported card type: ${card::class.java.name}")
                }
                controller.events.send(ShowQrPaymentSuccess(receipt, paymentInfo))
            }

            8 -> {
                val viewModel = first as SmsInfoViewModel
                viewModel.cardNumber = second as String
                viewModel.cardExpiry = fourth as String
            }
        }
    }
}
