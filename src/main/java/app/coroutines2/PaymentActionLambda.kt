package app.coroutines2

import kotlin.coroutines.Continuation
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.stations.MetroStation

/**
 * The station ticket's QR request (SwitchedSuspendLambda kind 0), launched on the QR view model:
 * the QR that opens [station]'s turnstiles (its terminal id as the request's code), paid by the
 * selected card, a bank card (kind 0) or a transport card (kind 1); the view model then shows it
 * with its expiry.
 */
class PaymentActionLambda(
    private val controller: PaymentController,
    private val card: AbstractCard,
    private val station: MetroStation,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val code = station.terminalId.orEmpty()
        val info = when (kind) {
            0 -> controller.qrRepo.requestPaymentCardQr(card as PaymentCard, code)
            else -> controller.qrRepo.requestTransportCardQr(card as TransportCard, code)
        }
        controller.applyQrInfo(info)
    }
}
