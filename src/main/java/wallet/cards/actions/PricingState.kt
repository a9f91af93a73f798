package wallet.cards.actions

import uz.atto.android.core.models.cards.PaymentCard

/** The bank cards the scooter minutes can be paid with, and the index of the chosen one. */
data class PricingState(
    val cards: List<PaymentCard> = emptyList(),
    val selectedIndex: Int = 0,
)
