/*
 * Data class, a TransitBase subtype, holding the selected card, the terminal id and the QR payment
 * info.
 */
package app.coroutines2

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrPaymentInfo

data class ShowBusQrPaymentInfo(
    val selectedCard: AbstractCard,
    val terminalId: String,
    val qrPaymentInfo: QrPaymentInfo,
) : TransitBase()
