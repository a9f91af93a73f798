/*
 * Suspending await for r_2: if n() already holds it answers at once, first rethrowing a non-null
 * j(), then throwing CancellationException when d is set, otherwise returning k(); if not, the
 * coroutine suspends until the TaskListener registered through b resumes it.
 */
package app.common

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.TaskListener
import xc.r_2

/**
 * Awaits task completion without blocking a thread.
 */
suspend fun <T> r_2<T>.await(): T {
    // Fast path
    if (n()) {
        val e = j()
        return if (e == null) {
            @Suppress("UNCHECKED_CAST")
            if (d) {
                throw CancellationException("Task $this was cancelled normally.")
            } else{
                k() as T
            }
        } else {
            throw e
        }
    }
    return suspendCancellableCoroutine { cont ->
        b(sl.a_2.a, TaskListener(cont))
    }
}
