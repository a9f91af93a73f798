/*
 * Starts a suspend block directly on the calling thread, without going through an interceptor. It
 * turns the outcome into COROUTINE_SUSPENDED, a thrown exception or a returned value.
 */
package app.ui2

import il.b0_2
import il.h0_2
import il.o_2
import il.x1_2
import kotlinx.coroutines.internal.u_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun <T> startCoroutineUndispatched(
    coroutine: u_2<T>,
    alwaysRethrow: Boolean,
    receiver: u_2<T>,
    block: suspend u_2<T>.() -> T
): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: h0_2) {
        val cause = e.a
        coroutine.Y(o_2(cause, false))
        throw cause
    } catch (e: Throwable) {
        o_2(e, false)
    }
    // If the block suspended, completion is left to a later resume; only a synchronous result is
    // passed to a0.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.a0(result)
    if (state === b0_2.e) return COROUTINE_SUSPENDED
    coroutine.w0()
    // A failure state is rethrown unless alwaysRethrow is false and the guarded case below
    // applies.
    if (state is o_2) {
        if (!alwaysRethrow) {
            val cause = state.a
            // A timeout raised by this very coroutine is not rethrown
            if (cause is x1_2 && cause.a === coroutine) {
                if (result is o_2) throw result.a
                return result
            }
        }
        throw state.a
    }
    return b0_2.v(state)
}
