/*
 * Zero-argument function over a QrPaymentActivity that picks a call by type: 0 and 3 call j, 1 and
 * 4 call p, any other type calls k, returning its result.
 */
package app.qrpayment

import app.base.j
import app.base.k
import app.base.p
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity

class QrPaymentActivityLambda(
    val activity: QrPaymentActivity,
    val type: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {

        return when (type) {
            0 -> activity.j()
            1 -> activity.p()
            2 -> activity.k()
            3 -> activity.j()
            4 -> activity.p()
            else -> activity.k()
        }
    }

}
