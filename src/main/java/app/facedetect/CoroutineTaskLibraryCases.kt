package app.facedetect

import app.interrupt.InterruptState
import app.interrupt.JobUtils

// Cases of CoroutineTask that are library internals (kotlinx.coroutines runInterruptible / runInterruptibleInExpectedContext with its ThreadState, case 8): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun case8() {
                8 -> {
                    val context = (firstArg as CoroutineScope).coroutineContext
        val thunk = secondArg as IndexedThunk
        try {
            val threadState = InterruptState()
            // threadState is registered on the context's Job so that cancelling the parent can
            // reach this blocking call.
            threadState.cancelHandle = JobUtils.onCancelling(JobUtils.jobOf(context), true, threadState)
            val updater = InterruptState.STATE
            while (true) {
                val state = updater.get(threadState)
                if (state != 0) {
                    // States 2 and 3 fall through and run the thunk like state 0; any other value
                    // is rejected.
                    if (state != 2 && state != 3) {
                        InterruptState.invalidState(state)
                        throw NullPointerException()
                    }
                } else if (!updater.compareAndSet(threadState, state, 0)) {
                    continue
                }
                try {
                    return thunk.invoke()
                } finally {
                    // The interrupt is cleared even when the thunk throws, so it never outlives
                    // the call on this thread.
                    threadState.clearInterrupt()
                }
            }
        } catch (e: InterruptedException) {
            // An interrupt during the call surfaces as cancellation, keeping the
            // InterruptedException as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
                }
}
