package dismiss

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click action of a sheet's close button: hides [sheetState] on [scope]. [kind] is the caller's slot. */
class HideSheetAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch { sheetState.hide() }
    }
}
