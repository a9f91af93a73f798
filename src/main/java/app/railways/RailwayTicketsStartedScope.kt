/*
 * Suspends until the activity is destroyed, starting ActivityStartLambda each time the lifecycle
 * reaches STARTED and cancelling it when it falls below.
 */
package app.railways

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

class RailwayTicketsStartedScope(private val activity: RailwayTicketsActivity) {
    suspend operator fun invoke() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, ActivityStartLambda(activity, null, 1))
    }
}
