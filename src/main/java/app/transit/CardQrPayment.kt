/*
 * A card status event that carries a card together with its QR info, as data only.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrInfo

class CardQrPayment(val card: AbstractCard, val qrInfo: QrInfo) : CardStatusEvent()
