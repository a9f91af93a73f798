@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.flow

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The tickets menu's support-sheet effect (MainMenuContent), keyed on the sheet flag: the sheet
 * is shown while the flag is set and hidden when it is cleared. completion is the merged lambda's.
 */
class SheetVisibilityEffect(
    private val sheetState: SheetState,
    private val isSheetOpen: MutableState<Any?>,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (isSheetOpen.value as Boolean) sheetState.show() else sheetState.hide()
    }
}
