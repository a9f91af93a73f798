/*
 * A navigation destination that holds only the card it concerns, as data only.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class CardSelection(
    val card: AbstractCard
) : NavigationDestination()
