package app.transit

import android.app.Activity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity

/**
 * The top-up confirmation's back and done actions under the name TopUpScreenContent builds them
 * by (kind 0 from the SMS code step, kind 1 from the result): TopUpBackAction, whose variants both
 * go back.
 */
typealias TopUpActionCallback = TopUpBackAction
