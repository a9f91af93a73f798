package app.mvi

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.coroutines5.NeedVerificationEvent
import app.coroutines5.UserViewModel
import app.flow2.Store

// The user view model's store (an Orbit container) as the personal data screen reads it: its state
// as Compose state and its side effects as they come.

/** The screen state (NeedVerificationEvent, which holds the loaded UserInfo) as Compose state. */
@Suppress("UNCHECKED_CAST")
@Composable
fun UserViewModel.collectAsState(): State<NeedVerificationEvent> =
    (flowProvider as Store<NeedVerificationEvent>).state.collectAsState()

/** Hands each side effect the view model posts to [sideEffect] while the caller is composed. */
@Composable
fun UserViewModel.collectSideEffect(sideEffect: suspend (Any) -> Unit) {
    val effects = (flowProvider as Store<*>).sideEffects
    LaunchedEffect(effects) {
        // On the main thread, as orbit-compose's collectSideEffect: the store posts from its own
        // threads, and the screen's answer (leaving it) touches the nav back stack.
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
            effects.collect { sideEffect(it) }
        }
    }
}
