/*
 * Returns the activity's j(), p() or k() result as chosen by selectorId: 0 gives j, 1 gives p, and
 * any other value gives k.
 */
package app.smsinfo.screen

import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import app.base.j
import app.base.k
import app.base.p

class SmsInfoSelector(
    private val activity: SmsInfoActivity,
    private val selectorId: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (selectorId) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
}
