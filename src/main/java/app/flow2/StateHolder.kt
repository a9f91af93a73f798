/*
 * Describes a holder whose state can be observed as a flow, whose scope can run suspend blocks,
 * and that hands out action handles.
 */
package app.flow2

import actions.ActionHandle
import app.flow4.CardDetails2
import kotlinx.coroutines.flow.Flow

interface StateHolder {
    val coroutineScope: CardDetails2<Any?>
    val dispatcher: CardDetails2<Any?>

    fun observeState(): Flow<Any?>

    suspend fun runInScope(block: suspend Any?.() -> Any?): Any?

    fun createAction(subject: suspend (Any?) -> Unit): ActionHandle
}
