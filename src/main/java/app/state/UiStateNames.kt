package app.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose2.TerminalsViewModel
import app.compose2.UiState

/** The terminals screen's state, collected while the screen is at least started. */
@Composable
fun TerminalsViewModel.collectUiState(): State<UiState> = state.state.collectAsStateWithLifecycle()
