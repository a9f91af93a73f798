package app.jalrevo.ui

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransportRepository
import app.ui2.ChannelFactory
import app.ui2.createStore

import kotlinx.coroutines.flow.k

/**
 * jalreVoRepo is a plain parameter, not a property, so only initializers can use it.
 */
class JalreVoViewModel(jalreVoRepo: TransportRepository) : UseCaseViewModel() {
    private val scope: StateHolder = createStore(this, Unit)

    init {
        ChannelFactory(0, 7, null).k()
    }

    override val flowProvider: StateHolder
        get() = scope
}
