/*
 * Adapts a PinLockActivity to a no-argument function: kind 0 calls j, kind 1 calls p, and any
 * other kind calls k.
 */
package pinlock

import app.core2.k
import uz.genesis.asop.ui.pinlock.PinLockActivity

class PinLockAccessor(
    private val activity: PinLockActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
    }
}
