/*
 * Implements StateHolder by forwarding runInScope, observeState and createAction to the wrapped
 * ViewModelScope. The coroutineScope and dispatcher properties instead return flows that
 * LazyFlowProvider builds on first access and then reuses.
 */
package viewmodel

import androidx.lifecycle.g1_2
import app.flow2.StateHolder
import app.flow4.CardDetails2
import app.transit.TicketSuspendLambda
import containers.ViewModelScope
import kotlinx.coroutines.flow.Flow

internal class StateContainer(
    val actual: ViewModelScope,
    val savedStateHandle: g1_2
) : StateHolder {

    /**
     * Built on the first read of coroutineScope; lazy(initializer) is synchronized by default, so
     * concurrent first reads still create only one flow.
     */
    private val defaultDispatcher by lazy(LazyFlowProvider(this, 0))

    private val ioDispatcher by lazy(LazyFlowProvider(this, 1))

    override suspend fun runInScope(block: suspend Any?.() -> Any?): Any? =
        actual.runInScope(block)

    override fun observeState(): Flow<Any?> = actual.observeState()

    override val coroutineScope get() = defaultDispatcher

    override fun createAction(subject: suspend (Any?) -> Unit) = actual.createAction(subject)

    override val dispatcher get() = ioDispatcher

}
