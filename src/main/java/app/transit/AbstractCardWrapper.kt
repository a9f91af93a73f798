/*
 * Wraps an AbstractCard so it can serve as a NavigationDestination.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class AbstractCardWrapper(val card: AbstractCard) : NavigationDestination()
