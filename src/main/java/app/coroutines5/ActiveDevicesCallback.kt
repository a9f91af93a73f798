/*
 * Wraps one of three activity calls as a zero-argument function, picked by the kind fixed at
 * construction.
 */
package app.coroutines5

import kotlin.jvm.internal.Lambda
import uz.genesis.asop.ui.settings.ActiveDevicesActivity
import app.base.j
import app.base.k
import app.base.p

class ActiveDevicesCallback(
    private val activity: ActiveDevicesActivity,
    private val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Any kind other than 0 and 1 runs k.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.j()
        1 -> activity.p()
        else -> activity.k()
    }
}
