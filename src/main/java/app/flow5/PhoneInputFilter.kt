/*
 * Applies text-field input to shared Compose states, with caseIndex choosing the behavior. Case 0
 * stores the raw input and sets the flag when it differs from previousState. Every other case
 * reformats an amount field, stores its numeric value in previousState, and sets the flag when
 * that value lies within minAmount..maxAmount.
 */
package app.flow5

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.hybrid.Formatters
import app.transfer.maxAmount
import app.transfer.minAmount
import java.math.BigDecimal

class PhoneInputFilter(
    private val textState: MutableState<Any?>,
    private val previousState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (caseIndex) {
            0 -> {
                textState.value = input
                flagState.value = previousState.value != textState.value
            }
            else -> {
                val field = input as TextFieldValue
                // Input longer than 10 characters is ignored, so all three states stay as they
                // were.
                if (field.annotatedString.text.length <= 10) {
                    val digitsOnly = field.annotatedString.text.filter { it.isDigit() }
                    val parsed = digitsOnly.toBigDecimalOrNull()
                    val formatted = Formatters.formatAmount(parsed ?: BigDecimal.ZERO)
                    // The collapsed selection at the end of the formatted text keeps the cursor
                    // after the last digit; if no digits remain, the field is cleared and the
                    // value falls back to zero.
                    textState.value = if (parsed != null) {
                        TextFieldValue(formatted, TextRange(formatted.length, formatted.length))
                    } else {
                        TextFieldValue("")
                    }
                    previousState.value = parsed ?: BigDecimal.ZERO
                    val current = previousState.value as BigDecimal
                    flagState.value = current >= minAmount && current <= maxAmount
                }
            }
        }
    }
}
