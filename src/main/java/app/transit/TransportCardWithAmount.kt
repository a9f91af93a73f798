/*
 * A navigation destination that pairs a transport card with an amount, which may be null.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardWithAmount(val transportCard: TransportCard, val amount: Long?) : NavigationDestination()
