package app.dispatch2

import android.util.Log

/** The log the merged dispatch classes write to. */
object DispatchLog {
    @JvmStatic
    fun debug(message: String) {
        Log.d("DispatchLog", message)
    }
}
