/*
 * Posted after a ride is paid, with the receipt's QrInfo and payment info.
 */
package app.qrpayment

import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo

class QrInfoPaymentRequest(
    val qrInfo: QrInfo,
    val qrPaymentInfo: QrPaymentInfo
) : PaymentRequest()
