package observers

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Watches the trip feedback screen's rating sheet: once a shown sheet is closed (swiped away or
 * hidden), [dialogVisible] turns true and the screen asks whether to leave without rating. What
 * the first commit's observer reacted to is a guess from the state it writes and the dialog it gates.
 */
class SheetObserverEffect(
    private val sheetState: ModalBottomSheetState,
    private val dialogVisible: MutableState<Boolean>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var shown = false
        snapshotFlow { sheetState.currentValue }.collect { value ->
            if (value != ModalBottomSheetValue.Hidden) {
                shown = true
            } else if (shown) {
                shown = false
                dialogVisible.value = true
            }
        }
    }
}
