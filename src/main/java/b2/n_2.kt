package b2

import androidx.compose.ui.text.input.TextFieldValue
import app.railways.UiState

/**
 * A merged state transform: kind 9 puts the typed card number and expiry into the order payment
 * state (PaymentViewModel's card fields). Only kind 9 is built in the first commit's files.
 */
class n_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? = when (kind) {
        9 -> (state as UiState).copy(cardNumber = first as TextFieldValue, cardExpiry = second as TextFieldValue)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
