package app.transit

import java.math.BigDecimal
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.TransportCard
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

    /**
     * The Home tab's requests (CardsScreen's onEvent), each made as the main screen's event that
     * MainActivity or MainViewModel handles with that meaning.
     */
    object Event {
        /** Pull to refresh: the card list's reload (CardRefreshRequest is the NFC payment, not a refresh). */
        fun Refresh(@Suppress("UNUSED_PARAMETER") card: AbstractCard?): NavigationDestination = RefreshRequested

        /** Top up [card] (TopUpActivity), as CardAction code 0. */
        fun TopUpCard(card: TransportCard): NavigationDestination = TransportCardSelection(card)

        /** Buy a fare for [card] (its region sheet, then FaresActivity), as CardAction code 1. */
        fun BuyFare(card: TransportCard): NavigationDestination = CardRemoved(card)

        /** Pay by QR with [card] (the QR payment sheet). */
        fun QrPayment(card: AbstractCard?): NavigationDestination = ReversalCall(card)

        /** Pay by NFC with [card] (MainActivity checks NFC, then the view model); the tile shows only with a card selected. */
        fun BrivaLix(card: AbstractCard?): NavigationDestination = NeedInstallHceEvent(card!!)

        /** Add a virtual card (CardsActivity with the add-virtual-card option only: Scanner mask 6). */
        val CreateVirtualCard: NavigationDestination get() = ScanRequested
    }
}
