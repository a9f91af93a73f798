/*
 * Wraps a TransportCard so it can serve as a NavigationDestination.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardWrapper(val transportCard: TransportCard) : NavigationDestination()
