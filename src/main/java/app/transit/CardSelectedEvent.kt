/*
 * A card status event carrying the card that was selected.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class CardSelectedEvent(
    val card: AbstractCard
) : CardStatusEvent()
