/*
 * Posted after a terminal's QR is scanned: terminal id, card and payment info.
 */
package app.qrpayment

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo

class CardPaymentRequest(
    val terminalId: String,
    val card: AbstractCard,
    val qrPaymentInfo: QrPaymentInfo
) : PaymentRequest()
