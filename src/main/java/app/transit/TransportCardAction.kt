/*
 * A card status event that carries a transport card, as data only.
 */
package app.transit

import uz.atto.android.core.models.cards.TransportCard

class TransportCardAction(val transportCard: TransportCard) : CardStatusEvent()
