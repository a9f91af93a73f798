/*
 * View model that exposes a transport repository, returns a Unit-state store as its flowProvider,
 * and publishes channel items through action.
 */
package app.transit

import app.base.UseCaseViewModel
import app.remote.TransportRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.flow2.StateHolder
import app.ui2.createStore

class CardsViewModel(
    val cardsRepo: TransportRepository,
) : UseCaseViewModel() {

    val events = createStore(initialState = Unit)

    val channel = Channel<Any>()

    /**
     * receiveAsFlow hands each sent item to only one collector.
     */
    val action = channel.receiveAsFlow()


    override val flowProvider: StateHolder get() {
        return events
    }

}
