package app.refs

import app.qrpayment.QrPaymentViewModel
import uz.atto.android.core.models.stations.MetroStation

/** The metro QR screen's reference to QrPaymentViewModel.generateQrForMetro (kind 20): a station picked asks for its QR. */
class UnaryFunctionReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (receiver as QrPaymentViewModel).generateQrForMetro(arg as MetroStation)
    }
}
