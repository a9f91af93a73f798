/*
 * Returns one of three activity values chosen by index; any index other than 0 or 1 takes the
 * third.
 */
package feedback

import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity

class TripInfoGetter(
    val activity: TripFeedbackActivity,
    val index: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (this.index) {
            0 -> activity.j()
            1 -> activity.p()
            else -> activity.k()
        }
}
