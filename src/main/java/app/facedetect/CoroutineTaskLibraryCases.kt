package app.facedetect

import app.tasks.FlowFilterTask

import app.interrupt.InterruptState
import app.interrupt.JobUtils

// Cases of CoroutineTask that are library internals (kotlinx.coroutines runInterruptible / runInterruptibleInExpectedContext with its ThreadState, case 8; Compose's text-input session mutex, which cancels the previous session's job, case 15, launching MultiActionLambda's text-input kind 22): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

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

private fun case15() {
                15 -> {
                    val filterTask = secondArg as FlowFilterTask
        val jobRef = filterTask.activeJob
        // The old job is taken out of the slot and handed to the new task. The slot stays null
        // until the new job is published below.
        val prev = jobRef.getAndSet(null)
        val scope3 = firstArg as CoroutineScope
        val newJob = scope3.launch(block = MultiActionLambda(prev, filterTask, null, 22) as suspend CoroutineScope.() -> Unit)
        while (true) {
            // The call returns true only when this job is stored. If another caller filled the
            // slot first it returns false, and the new job is still launched.
            if (jobRef.compareAndSet(null, newJob)) {
                return true
            } else if (jobRef.get() == null) {
                // The slot is still empty, so the failed compare-and-set is retried.
                continue
            }
            return false
        }
                }
}
