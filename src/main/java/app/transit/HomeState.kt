package app.transit

import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.user.UserInfo

data class HomeState(
    val isLoadingCardList: Boolean,
    val isBalanceShown: Boolean,
    val cardList: List<AbstractCard>,
    val cardDebtsMap: Map<String, BigDecimal>,
    val userInfo: UserInfo?,
    val visaTransportCardsLoadingBalances: Set<String>,
) {
    /**
     * Prints every field under the name State, including userInfo and the debt map, so logging it
     * exposes them.
     */
    override fun toString(): String =
        "State(isLoadingCardList=" + isLoadingCardList + ", isBalanceShown=" + isBalanceShown +
            ", cardList=" + cardList + ", cardDebtsMap=" + cardDebtsMap + ", userInfo=" + userInfo +
            ", visaTransportCardsLoadingBalances=" + visaTransportCardsLoadingBalances + ")"
}
