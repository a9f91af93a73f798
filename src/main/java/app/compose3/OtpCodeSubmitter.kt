/*
 * Hands the entered code to onComplete only when its length matches the length expected for kind:
 * 6 characters when kind is 0, and 4 otherwise.
 */
package app.compose3

import app.dispatch3.StateHolder

class OtpCodeSubmitter(
    private val stateHolder: StateHolder,
    private val onComplete: (String) -> Unit,
    private val kind: Int
) {
    fun submit() {
        var expectedLength = 4
        val kind = kind
        if (kind == 0) {
            expectedLength = 6
        }
        val length = stateHolder.state().value.length
        // A wrong length returns silently without calling onComplete, so with kind 0 a 5-character
        // value is ignored.
        if (length != expectedLength) {
            return
        }
        val code = stateHolder.state().value.toString()
        onComplete.invoke(code)
    }
}
