package toggles

import androidx.compose.runtime.MutableState

/** Flips the Boolean in [state] (the IPTV screen's dialog: 12 opens it, 13 closes it). */
class StateToggle(val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
