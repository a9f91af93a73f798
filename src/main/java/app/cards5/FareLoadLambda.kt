/*
 * Builds two suspend lambdas for a coroutine scope. The first calls c() on the given state and
 * then passes the region to setActiveRegion. The second shows the newest error in a snackbar.
 */
package app.cards5

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.fares.FareRegion
import uz.genesis.asop.ui.main.StationsActivity

internal fun fareLoad(
    state: q2.r2,
    setActiveRegion: (FareRegion) -> Unit,
    region: FareRegion
): suspend CoroutineScope.() -> Unit = {
    state.c()
    setActiveRegion(region)
}

internal fun showLatestError(
    host: q2.u3_2,
    activity: StationsActivity,
    errors: State<List<Throwable>>
): suspend CoroutineScope.() -> Unit = {
    val error = errors.value.lastOrNull()
    if (error != null) {
        host.a.showSnackbar(error.message ?: error.toString(), "error", SnackbarDuration.Short)
        // clearErrors runs only after showSnackbar returns, so the error list stays unchanged
        // while that call is pending. An empty list leaves both untouched.
        activity.viewModel.clearErrors()
    }
}
