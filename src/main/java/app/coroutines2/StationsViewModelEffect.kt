package app.coroutines2

import app.transit.StationsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The station picker's effect on entering the screen (kind 1): the view model loads the
 * stations (refreshStations), which its state then shows.
 */
class StationsViewModelEffect(
    private val viewModel: StationsViewModel?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel!!.refreshStations()
    }
}
