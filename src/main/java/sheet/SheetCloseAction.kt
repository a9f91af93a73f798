package sheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click action of a Material 2 sheet's close button: hides [sheetState] on [scope]. [kind] is the
 * caller's slot (the biometric payment sheet passes 6).
 */
class SheetCloseAction(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
