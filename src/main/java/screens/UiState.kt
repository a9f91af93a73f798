/*
 * Immutable screen state holding cards, the selection, two QR bitmaps, their expiry and the
 * scanner flag.
 */
package screens

import android.graphics.Bitmap
import uz.atto.android.core.models.cards.AbstractCard

data class UiState(
    val cards: List<*>,
    val selectedCard: AbstractCard?,
    val paymentQrCode: Bitmap?,
    val chequeQrCode: Bitmap?,
    val qrExpireTime: Long,
    val isScannerRunning: Boolean = true
)
