package app.common

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The options sheet's drag handle (ComposeActionFunction kind 27, the sheet's dragHandle slot):
 * Material 3's bottom-sheet drag handle, called with the composer and the changed flags.
 */
object ComposeSupport {
    @JvmStatic
    fun content(composer: Composer, changed: Int) {
        val handle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
        @Suppress("UNCHECKED_CAST")
        (handle as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
