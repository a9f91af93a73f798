/*
 * Carries the result of a finished top-up as a TopUpEffect: the transport card, the paying card,
 * the amount and the returned TopUpResult.
 */
package app.cards3

import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

class CardTopUpData(
    val transportCard: TransportCard,
    val paymentCard: PaymentCard,
    val amount: BigDecimal,
    val topUpResult: TopUpResult,
) : TopUpEffect
