package app.executor

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

/** The main-thread executor the biometric prompt reports on. */
object ExecutorProvider {
    @JvmStatic
    fun create(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
