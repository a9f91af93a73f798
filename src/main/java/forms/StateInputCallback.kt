package forms

import androidx.compose.runtime.MutableState

/** Stores each edit of a text input in [state] (the eSIM dialog's address field, kind 4). */
class StateInputCallback(val state: MutableState<Any?>, val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        state.value = value
    }
}
