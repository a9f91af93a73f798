@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material 2's ModalBottomSheetKt under the R8 name the files use. */
object a_2 {
    /**
     * `rememberModalBottomSheetState(initialValue)`; the default mask (6 in the files) leaves the
     * animation spec and the value check at their defaults.
     */
    @JvmStatic
    fun c(initialValue: ModalBottomSheetValue, composer: Composer, changed: Int, mask: Int): ModalBottomSheetState {
        lateinit var state: ModalBottomSheetState
        val body: @Composable () -> Unit = { state = rememberModalBottomSheetState(initialValue) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return state
    }
}
