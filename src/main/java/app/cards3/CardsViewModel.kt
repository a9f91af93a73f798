/*
 * Holds state for the cards screen: a card list that starts empty and is exposed read-only as
 * cards, an event stream, and the scope that BaseViewModel receives through flowProvider.
 */
package app.cards3

import app.flow2.a_2
import app.ui2.ec_2
import app.ui2.s2
import app.remote.CardsRepository
import app.flow4.FlowKt
import kotlinx.coroutines.flow.asStateFlow
import app.flow4.l_2
import app.base.BaseViewModel

class CardsViewModel(
    val cardsRepo: CardsRepository,
) : BaseViewModel() {
    val scope = ec_2.a(this, Unit)

    val cardsState = l_2.b(emptyList<Any>())

    val cards = cardsState.asStateFlow()

    val events = s2.a(0, 7, null)
    val eventFlow = FlowKt.k(events)

    override val flowProvider: a_2 get() = scope
}
