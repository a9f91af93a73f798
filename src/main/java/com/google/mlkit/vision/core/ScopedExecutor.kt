package com.google.mlkit.vision.core

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Wraps an [Executor], providing an additional feature to prevent execution once it is shut down.
 */
class ScopedExecutor(private val executor: Executor) : Executor {
    /**
     * Set once and never cleared. Being atomic, it lets a shutdown() on one thread be seen by
     * commands running on the executor's threads.
     */
    private val shutdown = AtomicBoolean()

    override fun execute(command: Runnable) {
        // Return early if we have been shutdown.
        if (shutdown.get()) return

        // Combine the command with a check whether we have been shutdown to make sure that commands already
        // in the run queue will not be executed if ScopedExecutor is shutdown after execute() was called.
        executor.execute(Runnable { executeIfActive(this, command) })
    }

    fun shutdown() {
        // Once we shutdown, tasks that are submitted via execute() will not be run.
        shutdown.set(true)
    }

    companion object {
        /**
         * Only the start of a command is gated: one already running when shutdown() is called runs
         * to completion.
         */
        private fun executeIfActive(scopedExecutor: ScopedExecutor,command: Runnable) {
            if (!scopedExecutor.shutdown.get()) {
                command.run()
            }
        }
    }
}
