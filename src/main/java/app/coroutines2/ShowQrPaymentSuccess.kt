/*
 * TransitBase subtype that pairs QR info with its payment info.
 */
package app.coroutines2

import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo

data class ShowQrPaymentSuccess(val qrInfo: QrInfo, val qrPaymentInfo: QrPaymentInfo) :
    TransitBase()
