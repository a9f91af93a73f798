package app.effects

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The list screens' detail sheet follows the selected item (tickets kind 12, transfers kind 15):
 * a selection shows the sheet, none hides it. The effect is keyed on the selection, so it runs again
 * whenever that changes. completion is the merged lambda's.
 */
class SheetStateEffect(
    private val sheetState: ModalBottomSheetState,
    private val selectedState: State<*>,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedState.value != null) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}
