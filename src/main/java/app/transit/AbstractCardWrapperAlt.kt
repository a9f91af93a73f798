/*
 * Holds an AbstractCard as a NavigationDestination type distinct from AbstractCardWrapper.
 */
package app.transit

import uz.atto.android.core.models.cards.AbstractCard

class AbstractCardWrapperAlt(val card: AbstractCard) : NavigationDestination()
