/*
 * QR payment screen state: both QR bitmaps may be null.
 */
package app.qrpayment

import android.graphics.Bitmap

data class UiState(
    val paymentQrCode: Bitmap?,
    val chequeQrCode: Bitmap?,
    val qrExpireTime: Long
)
