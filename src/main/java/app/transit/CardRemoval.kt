/*
 * A navigation destination that holds a single card and has no logic of its own.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class CardRemoval(val card: AbstractCard) : NavigationDestination()
