/*
 * Sends the stored bus QR request to the repository's QR service, either as a transport-card
 * authorization or as a bus QR payment, and returns the raw response untyped.
 */
package app.remote

import app.api.QrApi
import uz.atto.android.core.models.qr.BusQrPaymentRequest

/**
 * Lambda wrapper for bus QR payment and authorization operations.
 */
class BusQrPaymentLambda(
    private val repository: QrPaymentRepository,
    private val request: BusQrPaymentRequest,
    private val mode: Int
) {
    /**
     * Only mode 0 authorizes; every other value, MODE_PAYMENT or not, pays. A QR service that is
     * not a QrApi throws ClassCastException.
     */
    suspend operator fun invoke(): Any = when (mode) {
        MODE_AUTHORIZE -> (repository.qrApi as QrApi).authorizeTransportCard(request)
        else -> (repository.qrApi as QrApi).createBusQrPayment(request)
    }

    companion object {
        const val MODE_AUTHORIZE = 0
        const val MODE_PAYMENT = 1
    }
}
