package threading

import android.os.Handler
import android.os.Looper

/** Runs tasks on the main thread's looper. */
object MainThreadExecutor {
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun post(task: Runnable): Boolean = handler.post(task)
}
