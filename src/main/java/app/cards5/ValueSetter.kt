/*
 * Writes a form value into shared state, casting it to String for kind 0 and to Ticket otherwise.
 * A value of the wrong type throws ClassCastException before the state changes.
 */
package app.cards5

import androidx.compose.runtime.MutableState
import uz.atto.android.core.models.tickets.Ticket

class ValueSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> state.value = value as String
            else -> state.value = value as Ticket
        }
    }
}
