package app.coroutines2

import android.graphics.Bitmap
import uz.atto.android.core.models.cards.AbstractCard

/** The QR payment screen: the user's cards, the chosen one, its payment QR code and its expiry time. */
data class PaymentUiState(
    val cards: List<AbstractCard>,
    val selectedCard: AbstractCard?,
    val paymentQrCode: Bitmap?,
    val chequeQrCode: Bitmap?,
    val qrExpireTime: Long,
)

/** What the QR payment view model tells the screen once: show a bus payment, or its success. */
abstract class TransitBase

typealias PaymentUiEvent = TransitBase
