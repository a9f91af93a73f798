/*
 * Collects the view model's viewEvents only while the activity is at least STARTED, and restarts
 * the collection each time it returns to that state.
 */
package app.cards4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.cards.CardsActivity

internal suspend fun CoroutineScope.observeWhileStarted(activity: CardsActivity) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        activity.viewModel.viewEvents.collect { event ->
            activity.handleViewEvent(event)
        }
    }
}
