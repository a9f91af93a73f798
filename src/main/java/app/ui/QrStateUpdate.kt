package app.ui

import app.transit.CardQrPayment
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrInfo

/**
 * MainViewModel's effect once a card's QR has come (MultiActionLambda kinds 9 and 10, a payment and
 * a transport card): CardQrPayment, which opens the QR screen for [card] with [qrInfo].
 */
class QrStateUpdate(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val card: AbstractCard,
    private val qrInfo: QrInfo,
) : () -> Any? {
    override fun invoke(): Any? = CardQrPayment(card, qrInfo)
}
