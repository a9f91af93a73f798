package app.coroutines5

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.flow4.MutableStateFlow
import app.remote.AuthRepository
import app.remote.UserRepository
import app.ui2.ChannelFactory
import app.ui2.createStore
import app.flow4.FlowKt

class UserAuthViewModel(
    private val userRepo: UserRepository,
    private val authRepo: AuthRepository,
) : UseCaseViewModel() {

    /**
     * The store holds Unit; the screen's values live in the separate flows below.
     */
    private val scope = this.createStore(Unit)

    private val events = ChannelFactory.create(0, 7, null)
    val eventsFlow = FlowKt.k(events)

    /**
     * Mutable flows stay private and only the derived flows are public. They start at an empty
     * query, not loading, and zero.
     */
    private val query = MutableStateFlow(value = "")
    val queryFlow = FlowKt.b(query)

    private val loading = MutableStateFlow(value = false)
    val loadingFlow = FlowKt.b(loading)

    private val count = MutableStateFlow(value = 0L)
    val countFlow = FlowKt.b(count)

    override val flowProvider: StateHolder get() = scope

}
