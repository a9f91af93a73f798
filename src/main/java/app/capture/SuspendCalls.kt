@file:Suppress("UNCHECKED_CAST")

package app.capture

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Suspend calls in the form the hand-written state machines of this package make them: with the
// caller's continuation last, returning COROUTINE_SUSPENDED when they suspend.

/** Runs a suspend block with the caller's continuation. */
internal fun callSuspend(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** SendChannel.send(element). */
fun <E> SendChannel<E>.r(element: E, continuation: Continuation<*>): Any? = callSuspend(continuation) { send(element) }

/** Flow.collect(collector). */
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    callSuspend(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** FlowCollector.emit(value), e.g. on a MutableSharedFlow. */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? = callSuspend(continuation) { emit(value) }
