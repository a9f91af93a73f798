/*
 * Runs a CoroutineTask each time the activity reaches STARTED and cancels it when the activity
 * stops, suspending until the lifecycle is destroyed.
 */
package pinlock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.facedetect.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.pinlock.PinLockActivity

suspend fun PinLockLifecycleStarter(activity: PinLockActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, CoroutineTask(activity, null, 27) as suspend CoroutineScope.() -> Unit)
}
