/*
 * Suspends while repeatOnLifecycle runs the lambda each time the activity reaches STARTED and
 * cancels it whenever the activity drops below that state.
 */
package feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines4.SuspendActionLambda
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity

suspend fun collectTripFeedback(activity: TripFeedbackActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendActionLambda(activity, 28) as suspend CoroutineScope.() -> Unit)
}
