package payment

import app.qrpayment.QrPaymentViewModel
import app.qrpayment.UiState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * QrPaymentViewModel's first reducer (kind 0, the one its init intent reduces with): the view
 * model's blank bitmap is the payment QR code until the first QR arrives, as the twin
 * QrCodeViewModel's init sets it.
 */
class StateReducer(
    private val viewModel: QrPaymentViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (IntentContext<Any>) -> Any? {
    override fun invoke(context: IntentContext<Any>): Any? =
        (context.state as UiState).copy(paymentQrCode = viewModel.qrBitmap)
}
