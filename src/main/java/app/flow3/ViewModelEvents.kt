@file:JvmName("ViewModelEventsKt")
@file:Suppress("UNCHECKED_CAST")

package app.flow3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.auth.ui.AuthUiState
import app.auth.ui.AuthViewModel
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.flow2.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import viewmodel.StateContainer

/** The sign-in state, collected while the lifecycle is at least STARTED. */
@Composable
fun AuthViewModel.collectAsStateWithLifecycle(): State<AuthUiState> =
    (flowProvider.coroutineScope as StateFlow<AuthUiState>).collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)

/**
 * Hands each side effect of [viewModel]'s store to [onEvent] while the lifecycle is at least
 * [lifecycleState] (STARTED when null). [onEvent] is a suspend (Any?) -> Unit, also in its
 * compiled form (a Function2 of the event and the continuation, as the merged suspend lambdas are).
 */
@Composable
fun CollectEvents(viewModel: UseCaseViewModel, lifecycleState: Lifecycle.State?, onEvent: Function2<*, *, *>) {
    val flow = viewModel.flowProvider.sideEffects()
    val owner = LocalLifecycleOwner.current
    val callback by rememberUpdatedState(onEvent as suspend (Any?) -> Unit)
    LaunchedEffect(flow, owner) {
        owner.lifecycle.repeatOnLifecycle(lifecycleState ?: Lifecycle.State.STARTED) {
            flow.collect { callback(it) }
        }
    }
}

private fun StateHolder.sideEffects(): Flow<Any> = when (this) {
    is Store<*> -> sideEffects
    is StateContainer -> actual.sideEffects()
    else -> emptyFlow()
}
