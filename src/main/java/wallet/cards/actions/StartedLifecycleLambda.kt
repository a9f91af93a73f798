/*
 * Runs a CoroutineTask for the buy-minutes confirmation activity each time it reaches STARTED,
 * cancels the task when the lifecycle falls below STARTED, and suspends until the lifecycle is
 * destroyed.
 */
package wallet.cards.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.facedetect.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity

class StartedLifecycleLambda(
    private val activity: BuyMinutesConfirmationActivity,
) {
    suspend fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            (CoroutineTask(activity, null, 6) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
