@file:JvmName("LifecycleStateKt")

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
import app.base.StoreHost
import app.base.store

/** Collects the state flow as state but only while the lifecycle is at least STARTED. */
@Composable
fun <T : Any> StoreHost<T, *>.collectAsStateWithLifecycle(): State<T> {
    val flow = store.stateFlow
    return flow.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
}

/** Subscribes to one-time side effects while the lifecycle is at least [lifecycleState]. */
@Composable
fun <T : Any> StoreHost<*, T>.lifecycleEffect(
    lifecycleState: Lifecycle.State = Lifecycle.State.STARTED,
    sideEffect: suspend (T) -> Unit,
) {
    val flow = store.sideEffectFlow
    val owner = LocalLifecycleOwner.current
    // The effect always calls the newest lambda without restarting collection on recomposition.
    val callback by rememberUpdatedState(sideEffect)
    // Collection restarts only when the flow or lifecycle owner changes.
    LaunchedEffect(flow, owner) {
        // Collection is cancelled when the lifecycle drops below lifecycleState and starts again
        // when it returns.
        owner.lifecycle.repeatOnLifecycle(lifecycleState) {
            flow.collect { callback(it) }
        }
    }
}
