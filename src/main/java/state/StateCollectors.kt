@file:Suppress("UNCHECKED_CAST")

package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.base.UseCaseViewModel
import app.flow2.Store
import app.transit.StationsState
import app.transit.StationsViewModel

/** The view model's screen state (its store's state flow) as Compose state. */
@Composable
fun <S : Any> collectState(viewModel: UseCaseViewModel): State<S> =
    (viewModel.flowProvider as Store<S>).state.collectAsState()

/** The station picker's state as Compose state. */
@Composable
fun collectState(viewModel: StationsViewModel): State<StationsState> = viewModel.flowProvider.state.collectAsState()
