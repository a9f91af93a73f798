package app.flow2

import actions.ActionHandle
import app.flow4.CardDetails2
import app.transit.TicketSuspendLambda
import kotlinx.coroutines.flow.Flow

interface StateHolder {
    val coroutineScope: CardDetails2
    val dispatcher: CardDetails2

    /**
     * Emits state values untyped, so collectors must cast each element themselves.
     */
    fun observeState(): Flow<Any?>

    suspend fun runInScope(block: suspend Any?.() -> Any?): Any?

    fun createAction(subject: TicketSuspendLambda): ActionHandle
}
