package app.flow3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.base.StoreHost
import app.base.store

/** The view model's screen state (its container's state flow) as Compose state. */
@Composable
fun <T : Any> StoreHost<T, out Any>.collectState(): State<T> = store.stateFlow.collectAsState()
