package dialogs

import androidx.compose.runtime.MutableState

/** Stores each edit of a dialog's text input in [state] (the IPTV dialog's address field, kind 6). */
class DialogInputCallback(val state: MutableState<Any?>, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
