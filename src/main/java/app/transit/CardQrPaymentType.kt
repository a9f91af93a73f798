/*
 * A navigation destination that pairs a card with a QR payment type, as data only.
 */
package app.transit

import app.qrpayment.QrPaymentType
import uz.atto.android.core.models.cards.AbstractCard

class CardQrPaymentType(
    val card: AbstractCard,
    val qrPaymentType: QrPaymentType,
) : NavigationDestination()
