/*
 * A no-argument function bound to a ParkingActivity; index chooses which activity method each
 * invoke call returns.
 */
package parking

import app.base.j
import app.base.k
import app.base.p
import uz.genesis.asop.ui.parking.ParkingActivity

class ParkingActivityGetter(
    val activity: ParkingActivity,
    val index: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (index) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
}
