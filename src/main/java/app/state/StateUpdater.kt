@file:Suppress("UNCHECKED_CAST")

package app.state

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * Callbacks of the station picker's search field that write one state; [kind] picks which.
 * Kind 28 (focus change): the hint is hidden while the field has focus and shown in the hint
 * colour otherwise. Kind 29 (text change): the query becomes the typed text.
 */
class StateUpdater(private val state: MutableState<*>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            28 -> (state as MutableState<Color>).value =
                if ((p1 as FocusState).isFocused) Color.Transparent else AppColors.hintColor
            else -> (state as MutableState<String>).value = p1 as String
        }
    }
}
