@file:Suppress("UNCHECKED_CAST")

package app.flow3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.base.UseCaseViewModel

/** The view model's screen state (its store's state flow) as Compose state, with the composer passed in (the R8 form). */
fun collectUiState(viewModel: UseCaseViewModel, composer: Composer, changed: Int): State<Any?> {
    val content: @Composable () -> State<Any?> = { viewModel.flowProvider.coroutineScope.collectAsState() }
    return (content as (Composer, Int) -> State<Any?>)(composer, changed)
}
