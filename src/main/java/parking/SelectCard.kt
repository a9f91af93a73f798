/*
 * A parking action that carries the chosen AbstractCard as its payload.
 */
package parking

import uz.atto.android.core.models.cards.AbstractCard

data class SelectCard(val card: AbstractCard) : ParkingAction
