/*
 * Zero-argument getter over the scooter map activity, with the call chosen by kind: kinds 0 and 3
 * call j, kinds 1 and 4 call p, and every other kind calls k.
 */
package app.scooter.map

import app.base.j
import app.base.k
import app.base.p
import uz.genesis.asop.ui.scooters.ScooterMapActivity

class ScooterMapGetterLambda(
    private val activity: ScooterMapActivity,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> activity.j()
            1 -> activity.p()
            2 -> activity.k()
            3 -> activity.j()
            4 -> activity.p()
            else -> activity.k()
        }
    }
}
