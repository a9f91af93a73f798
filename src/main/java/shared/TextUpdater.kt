package shared

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: writes the new text into [state]. [kind] is the caller's slot. */
class TextUpdater(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
