/*
 * A card status event that holds only a transport card and has no behaviour.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardRequest(val transportCard: TransportCard) : CardStatusEvent()
