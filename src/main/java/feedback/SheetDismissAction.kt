package feedback

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Closes the leave-without-rating dialog and brings the rating sheet back (the user keeps rating). */
class SheetDismissAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
        scope.launch { sheetState.show() }
    }
}
