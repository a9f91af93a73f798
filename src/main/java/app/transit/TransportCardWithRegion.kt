/*
 * Navigation destination carrying a TransportCard together with its FareRegion.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.fares.FareRegion

class TransportCardWithRegion(val transportCard: TransportCard, val region: FareRegion) : NavigationDestination()
