/*
 * Declares a serializable payment step that pairs the QR info with its QR payment details.
 */
package app.route

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo

@Serializable
@SerialName("uz.genesis.asop.ui.navigation.Route.QrPayment.BottomSheet.BusQrPaymentSuccess")
data class BusQrPaymentSuccess(
        val qrInfo: QrInfo,
        val qrPaymentInfo: QrPaymentInfo,
) : PaymentStep
