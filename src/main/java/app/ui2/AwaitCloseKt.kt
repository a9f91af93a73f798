/*
 * Suspends until the listener registered through w0 resumes it or the coroutine is cancelled. It
 * then runs block in every outcome.
 */
package app.ui2

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun kl.y_2.awaitCloseSuspending(block: IndexedThunk) {
    // Any coroutine whose context element under h0 is not this receiver is rejected.
    if (kotlin.coroutines.coroutineContext.get(il.c1_2.h0) !== this) {
        throw IllegalStateException("awaitClose() can only be invoked from the producer context")
    }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener = kl.w_2(continuation)
            (this as kl.n_2).w0(listener)
        }
    } finally {
        block.invoke()
    }
}
