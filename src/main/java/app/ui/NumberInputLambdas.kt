@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.runtime.MutableState

/** The scooter-number field's change handler (kind 17): stores the typed text in [state]. */
class TextChangeLambda(private val state: MutableState<String>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
        state.value = text as String
    }
}

/** The scooter-number dialog's confirm action (kind 4): hands the entered number to [onConfirm]. */
class ConfirmLambda(
    private val onConfirm: Function1<Any?, Unit>,
    private val state: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirm(state.value)
    }
}
