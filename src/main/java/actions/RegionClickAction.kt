package actions

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Click on a region of the region sheet: hides the sheet and hands [region] to [onRegionSelected]. */
class RegionClickAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val sheetState: SheetState,
    @JvmField val onRegionSelected: Function1<*, *>,
    @JvmField val region: Any?,
    @JvmField val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { sheetState.hide() }
        (onRegionSelected as Function1<Any?, Any?>).invoke(region)
    }
}
