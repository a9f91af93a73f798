/*
 * Turns one incoming value into a callback and a state update, chosen by kind. Kinds 0 and 1
 * forward a string and set the state to false, and kind 2 stores a Boolean in the state and
 * forwards it. Kinds 3 and 4 read the card currently held in state and pair it with a fare region
 * or a payment option before forwarding.
 */
package app.ui.flow

import app.dispatch2.StateHolder
import app.payment.PaymentOption
import app.transit.TransportCardWithRegion
import app.transit.CardQrPaymentType
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareRegion
import app.text.StringsKt

class CardActionHandler(
    val onSelected: (Any?) -> Unit,
    val state: StateHolder<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val p0 = p0 as String
                onSelected(p0)
                state.value = false
                Unit
            }

            1 -> {
                val p0 = p0 as String
                // A string is forwarded, and the state set to false, only when it is non-empty and
                // StringsKt.o holds for it against "izzy" with the true flag; otherwise nothing
                // happens.
                if (p0.length > 0 && StringsKt.o(p0, "izzy", true)) {
                    state.value = false
                    onSelected(p0)
                }
                Unit
            }

            2 -> {
                val p0 = p0 as Boolean
                state.value = p0
                onSelected(p0)
                Unit
            }

            3 -> {
                val p0 = p0 as FareRegion
                (state.value as TransportCard?)?.let { onSelected(TransportCardWithRegion(it, p0)) }
                Unit
            }
            else -> {
                val p0 = p0 as PaymentOption
                (state.value as AbstractCard?)?.let { CardQrPaymentType(it, p0) }?.let { onSelected(it) }
                Unit
            }
        }
    }
}
