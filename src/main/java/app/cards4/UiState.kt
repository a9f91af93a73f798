/*
 * Immutable screen snapshot of user info, both card lists and balances keyed by string. userInfo
 * may be null.
 */
package app.cards4

import java.math.BigDecimal
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.user.UserInfo

data class UiState(
    val userInfo: UserInfo?,
    val transportCards: List<TransportCard>,
    val paymentCards: List<PaymentCard>,
    val cardBalances: Map<String, BigDecimal>
)
