package inputs

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import java.math.BigDecimal

/**
 * TopUpScreen's amount field listener: keeps the typed text in [text] and its digits and decimal
 * point, parsed, in [amount] ("1 000" gives 1000, "12.50" gives 12.50; text without digits gives
 * zero), as TopUpViewModel.updateAmount parses it. [kind] is the index R8 gave this lambda among
 * the merged ones.
 */
class AmountChangeHandler(
    private val text: MutableState<Any?>,
    private val amount: MutableState<Any?>,
    private val kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        text.value = value
        amount.value = value.text.filter { it.isDigit() || it == '.' }.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}
