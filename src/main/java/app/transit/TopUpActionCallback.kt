package app.transit

import android.app.Activity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

/**
 * The top-up confirmation's actions (TopUpScreenContent): kind 0 is the SMS step's back (the
 * activity's back press), any other kind the result screen's action, which ends the confirmation
 * as done (RESULT_OK, a guess from the top-up screen launching it for a result).
 */
class TopUpActionCallback(private val activity: TopUpConfirmationActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}

/**
 * The top-up confirmation's back and done actions under the name TopUpScreenContent builds them
 * by (kind 0 from the SMS code step, kind 1 from the result): TopUpBackAction, whose variants both
 * go back.
 */
typealias TopUpActionCallback = TopUpBackAction
