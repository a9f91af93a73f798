package tasks

import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows [message] in the snackbar of [host] (launched from the screen's scope); returns when the
 * snackbar is dismissed. The continuation argument of the R8 form is unused; [kind] selects the
 * body of the merged class (12: this one).
 */
class MessageTask(
    val host: ScaffoldState,
    val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.snackbarHostState.showSnackbar(message)
    }
}
