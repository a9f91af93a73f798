/*
 * Navigation destination that carries a card type together with the transport card it applies to.
 */
package app.transit

import cards.CardType
import uz.atto.android.core.models.cards.TransportCard

class CardTypeEvent(
    val type: CardType,
    val transportCard: TransportCard,
) : NavigationDestination()
