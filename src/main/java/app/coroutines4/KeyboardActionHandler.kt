package app.coroutines4

import app.activity.AppNavController
import app.activity.Controller
import app.focus.FocusController
import app.focus.FocusManager

class KeyboardActionHandler(val owner: Controller?) {
    lateinit var keyboardActions: ChangeCallbacks
    lateinit var focusManager: FocusManager

    /**
     * Run the appropriate logic specified via [keyboardActions] based on the [imeAction].
     * Returns true if the action was found and run, false otherwise.
     */
    fun runImeAction(imeAction: Int): Boolean {
        // For actions without a callback, keyboardActions is still read so that a missing setup fails early.
        val computeAction: ((KeyboardActionHandler) -> Unit)? = when (imeAction) {
            5 -> {
                keyboardActions
                null
            }

            3 -> {
                keyboardActions
                null
            }

            4 -> {
                keyboardActions
                null
            }

            2 -> {
                keyboardActions
                null
            }

            6 -> keyboardActions.onDone

            7 -> keyboardActions.onChange

            // These two never read keyboardActions, so they work before it is set.
            1,0 -> null

            else -> {
                // Unknown action codes throw instead of returning false.
                throw IllegalStateException("invalid ImeAction")
            }
        }

        // A callback takes priority; without one, 6 moves focus by 1, 5 by 2, and 7 navigates
        // through owner.
        return if (computeAction != null) {
            computeAction.invoke(this)
            true
        } else {
            if (imeAction == 6) {
                (focusManager as FocusController).moveFocus(1)
                true
            } else if (imeAction == 5) {
                (focusManager as FocusController).moveFocus(2)
                true
            } else if (imeAction == 7){
                // A null owner makes action 7 return false.
                owner?.let {
                    (it as AppNavController).perform()
                    return true
                }
                false
            } else {
                false
            }
        }
    }
}
