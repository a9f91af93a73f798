/*
 * A navigation destination that holds only the card it concerns and has no behaviour of its own.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class CardDeleteRequest(
    val card: AbstractCard
) : NavigationDestination()
