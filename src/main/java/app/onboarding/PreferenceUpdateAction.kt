/*
 * Writes newValue into stored and reports index through onChanged only when the value actually
 * changes, then always sets flag to false.
 */
package app.onboarding

import app.dispatch2.MutableState

class PreferenceUpdateAction(
    private val newValue: String,
    private val onChanged: (Int) -> Unit,
    private val index: Int,
    private val stored: MutableState<String>,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (stored.value != newValue) {
            stored.value = newValue
            onChanged(index)
        }
        flag.value = false
    }
}
