/*
 * Passes a changed value to a two-argument action. classId 0 pairs it with state.cardExpiry, and
 * any other id puts it after state.cardNumber. The call always returns Unit.
 */
package app.ui.flow

import app.railways.PaymentUiState

public final class FieldPairListener(
    public final val action: (d5.z_2, d5.z_2) -> Unit,
    public final val state: PaymentUiState,
    public final val classId: Int
) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        val newValue = obj as d5.z_2
        when (this.classId) {
            0 -> action(newValue, state.cardExpiry)
            else -> action(state.cardNumber, newValue)
        }
        return Unit
    }
}
