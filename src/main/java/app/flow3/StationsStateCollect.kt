@file:Suppress("UNCHECKED_CAST")

package app.flow3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.transit.StationsUiState
import app.transit.StationsViewModel

/**
 * The station picker's state, collected while the lifecycle is at least STARTED, as the screen
 * reads it (a MutableState from produceState, called with the composer).
 */
fun collectUiState(viewModel: StationsViewModel?, composer: Composer, changed: Int): MutableState<StationsUiState> {
    val body: @Composable () -> Any = { viewModel!!.flowProvider.state.collectAsStateWithLifecycle() }
    return (body as (Composer, Int) -> Any)(composer, 0) as MutableState<StationsUiState>
}
