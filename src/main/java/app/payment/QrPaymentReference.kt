package app.payment

import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

/**
 * The QR payment screens' reference to their activity's finish() (kinds 5 and 7: the scanner's and
 * the station picker's close; 6 and 8, the receipt's and the metro QR's, as app.callbacks.NullaryFunctionReference).
 */
class QrPaymentReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        (receiver as QrPaymentActivity).finish()
    }
}
