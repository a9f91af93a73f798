package actions

import androidx.compose.runtime.MutableState
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import java.math.BigDecimal

/**
 * TopUpScreen's top-up button: hands the transport card, the selected payment card and the amount
 * in [amount] at the time of the click to [onTopUp]. Without a selected card (the add-card page) it
 * does nothing. [kind] is the index R8 gave this lambda among the merged ones.
 */
class TopUpClickAction(
    private val paymentCard: PaymentCard?,
    private val onTopUp: Function3<*, *, *, *>,
    private val transportCard: TransportCard,
    private val amount: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (paymentCard != null) {
            (onTopUp as (TransportCard, PaymentCard, BigDecimal) -> Any?)(transportCard, paymentCard, amount.value as BigDecimal)
        }
    }
}
