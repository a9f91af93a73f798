/*
 * A navigation destination that holds only a transport card, as data only.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardSelection(
    val transportCard: TransportCard
) : NavigationDestination()
