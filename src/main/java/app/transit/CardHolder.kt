/*
 * Navigation destination whose only payload is a TransportCard.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class CardHolder(val card: TransportCard) : NavigationDestination()
