/*
 * A zero-argument function that calls TopUpActivity.j for index 0, p for index 1 and k for any
 * other index.
 */
package app.cards3

import app.base.j
import app.base.k
import app.base.p
import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.top_up.TopUpActivity

class TopUpActivityAccessor(
    @JvmField val activity: TopUpActivity,
    @JvmField val index: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
