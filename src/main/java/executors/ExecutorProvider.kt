package executors

import android.content.Context
import java.util.concurrent.Executor

/** The main-thread executor the biometric prompt reports on. */
object ExecutorProvider {
    @JvmStatic
    fun executor(context: Context): Executor = app.executor.ExecutorProvider.create(context)
}
