package viewmodel

import androidx.lifecycle.g1_2
import app.flow2.StateHolder
import app.flow4.CardDetails2
import app.transit.TicketSuspendLambda
import containers.ViewModelScope
import kotlinx.coroutines.flow.Flow

internal class StateContainer<State : Any>(
    val actual: ViewModelScope<State>,
    val savedStateHandle: g1_2
) : StateHolder<State> {

    /**
     * Created once, on the first getCoroutineScope or getDispatcher call, not when the container
     * is built.
     */
    private val defaultDispatcher by lazy(LazyFlowProvider(this, 0))

    private val ioDispatcher by lazy(LazyFlowProvider(this, 1))

    override suspend fun runInScope(block: suspend CardDetails2.() -> Unit) {
        actual.runInScope(block)
    }

    override fun flow(): Flow<State> = actual.flow()

    /**
     * Returns the same lazily created flow on every call.
     */
    override fun getCoroutineScope() = defaultDispatcher

    override fun runIntent(orbitIntent: TicketSuspendLambda<State>) = actual.runIntent(orbitIntent)

    override fun getDispatcher() = ioDispatcher

}
