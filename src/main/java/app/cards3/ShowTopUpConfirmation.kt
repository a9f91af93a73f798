/*
 * A TopUpEffect carrying the cards, amount and top-up result; TopUpSheet answers it by opening
 * TopUpConfirmationActivity.
 */
package app.cards3

import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard
import java.math.BigDecimal

data class ShowTopUpConfirmation(
    val transportCard: TransportCard,
    val paymentCard: PaymentCard,
    val amount: BigDecimal,
    val topUpResult: TopUpResult,
) : TopUpEffect
