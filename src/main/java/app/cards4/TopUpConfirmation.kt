/*
 * Card state holding a finished top-up: the transport card, the paying card, the amount and the
 * returned result.
 */
package app.cards4

import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TopUpResult
import uz.atto.android.core.models.cards.TransportCard

class TopUpConfirmation(
    val transportCard: TransportCard,
    val paymentCard: PaymentCard,
    val amount: BigDecimal,
    val topUpResult: TopUpResult
) : CardDetailAlternate()
