package sheets

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/** The trip feedback sheet follows [show] (the screen's showSheet): shown when true, hidden when false. */
class SheetStateEffect(
    private val show: Boolean,
    private val sheetState: ModalBottomSheetState,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (show) sheetState.show() else sheetState.hide()
    }
}
