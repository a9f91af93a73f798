/*
 * Zero-argument callback that, on invoke, calls j on the captured FaresActivity for position 0, p
 * for 1 and k for any other value, returning that call's result.
 */
package app.fares

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.fares.FaresActivity
import app.base.j
import app.base.k
import app.base.p

class ActivityActionLambda(
    @JvmField val activity: FaresActivity,
    @JvmField val position: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (position) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
