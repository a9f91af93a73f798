/*
 * A navigation destination that pairs a transport card with a string code.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardCode(
    val transportCard: TransportCard,
    val code: String,
) : NavigationDestination()
