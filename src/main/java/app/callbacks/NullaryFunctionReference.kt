package app.callbacks

import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

/** The QR payment destinations' reference to their activity's finish() (kinds 6 and 8: the receipt's and the metro QR's close). */
class NullaryFunctionReference(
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
