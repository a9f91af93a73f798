@file:Suppress("ClassName", "UNCHECKED_CAST")

package il

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// kotlinx.coroutines under its R8 package and names.

/** A job that is cancelled with a cause. */
typealias c1_2 = Job

/** A coroutine exception handler. */
typealias m_2 = CoroutineExceptionHandler

/** CoroutineName(name). */
fun x(name: String): CoroutineName = CoroutineName(name)

/** Top-level functions of kotlinx.coroutines. */
object b0_2 {
    /** CancellationException(message, cause). */
    @JvmStatic
    fun a(message: String, cause: Throwable?): CancellationException = CancellationException(message, cause)

    /** CompletableDeferred(): a deferred the caller completes. */
    @JvmStatic
    fun b(): CompletableDeferred<Any?> = CompletableDeferred()

    /** CoroutineScope.isActive. */
    @JvmStatic
    fun s(scope: CoroutineScope): Boolean = scope.isActive

    /** Cancels the scope with the cause. */
    @JvmStatic
    fun g(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** delay(millis). */
    @JvmStatic
    @JvmName("delay")
    suspend fun j(millis: Long) = delay(millis)

    /** delay(millis), called with the caller's continuation as compiled code calls it. */
    @JvmStatic
    fun j(millis: Long, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { delay(millis) }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
