/*
 * Runs one of three parameterless TopUpConfirmationActivity calls as a zero-argument function,
 * with an integer kind choosing which call.
 */
package app.transit

import app.base.j
import app.base.k
import app.base.p
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

class ActivityAccessor(
    val activity: TopUpConfirmationActivity,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kind 0 and kind 1 each map to a fixed call, and every other value, negatives included, falls
     * to the last.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
