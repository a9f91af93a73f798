package effects

import app.ui5.DataRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Hides the bottom sheet (SwitchedFunction0 kind 18 launches it before it navigates away).
 * completion is the merged lambda's.
 */
class RepositoryJob(
    private val sheetState: DataRepository,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
