package app.transit

import uz.atto.android.core.models.cards.AbstractCard

/**
 * Navigation destination asking to refresh the given card.
 */
class CardRefreshRequest(
    val card: AbstractCard
) : NavigationDestination()
