package handlers

import androidx.compose.ui.text.input.TextFieldValue
import uz.atto.android.core.models.cards.PaymentCard

/**
 * The page count of TopUpScreen's card pager: one page a payment card and the add-card page after
 * them. [kind] is the index R8 gave this lambda among the merged ones.
 */
class PagerPageCount(private val kind: Int, private val paymentCards: List<*>) : () -> Int {
    override fun invoke(): Int = paymentCards.size + 1
}

/**
 * The clear action of TopUpScreen's amount field: empties the text (and so the amount) through
 * [onAmountChange]. Without a payment card it does nothing and the typed text is kept.
 */
class CardAmountAction(
    private val paymentCard: PaymentCard?,
    private val onAmountChange: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (paymentCard != null) {
            (onAmountChange as (TextFieldValue) -> Any?)(TextFieldValue())
        }
    }
}
