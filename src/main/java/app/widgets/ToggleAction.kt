package app.widgets

import androidx.compose.runtime.MutableState

/**
 * Click actions on a state, merged by R8; [kind] picks the action. Kind 2 (the password field's
 * eye) flips a Boolean state.
 */
class ToggleAction(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val flag = state as MutableState<Boolean>
        flag.value = !flag.value
    }
}
