@file:Suppress("FunctionName")

package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cards2.LoadState
import shared.LoadErrorView

/** shared.LoadErrorView under the name the cinema screen calls. */
@Composable
fun ErrorState(state: LoadState, onRetry: () -> Unit, modifier: Modifier?) = LoadErrorView(state, onRetry, modifier)
