@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package work

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the filter sheet (SwitchedFunction0 kind 25; the body of DispatchSuspendLambda kind 15).
 * completion is the merged lambda's.
 */
class ScreenConfigJob(
    private val sheetState: SheetState,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
