/*
 * Adapts GoalXHolder to a one-argument callback, with kind picking the behaviour. Kind 0 stores a
 * Boolean in flagState, and kind 1 handles a text field value change. Any other kind forwards the
 * Request2 value to runImeAction. Kind 2 returns Unit, while other kinds return that Boolean.
 */
package app.coroutines4

import app.text.RangeDefaults
import app.textinput.Request2
import app.textinput.TextFieldValue

class StateCallback(val owner: GoalXHolder, val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? = when (kind) {
        0 -> {
            owner.flagState.value = obj as Boolean
            Unit
        }
        1 -> {
            val state = owner.primaryShown
            val newValue = (obj as TextFieldValue).annotatedText.text
            // Only a real text change resets the status to None and hides one panel, primary first
            // if it is shown, otherwise secondary. The range resets, forwarding and invalidation
            // below happen even when the text is unchanged.
            if (newValue != owner.currentText?.text) {
                owner.status.value = MediaRecordStatus.None
                if (state.value as Boolean) state.value = false else owner.secondaryShown.value = false
            }
            owner.setHighlightRange(RangeDefaults.empty)
            owner.setPreviewRange(RangeDefaults.empty)
            owner.onValueChange.invoke(obj)
            owner.updateScope.invalidate()
            Unit
        }

        2 -> {
            owner.keyboardActionHandler.runImeAction((obj as Request2).value)
            Unit
        }
        else -> owner.keyboardActionHandler.runImeAction((obj as Request2).value)
    }
}
