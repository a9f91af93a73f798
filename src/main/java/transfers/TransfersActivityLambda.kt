/*
 * Zero-argument callback that calls one of three TransfersActivity methods, chosen by selector: 0
 * calls j, 1 calls p, and any other value calls k.
 */
package transfers

import app.base.j
import app.base.k
import app.base.p
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.transfers.TransfersActivity

class TransfersActivityLambda(
    val activity: TransfersActivity,
    val selector: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.selector) {
            0 -> this.activity.j()
            1 -> this.activity.p()
            else -> this.activity.k()
        }
    }
}
