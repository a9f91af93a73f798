/*
 * Passes a suspend block and the STARTED state to the host's b call, and caches the process's
 * elapsed CPU time behind a call counter.
 */
package uz.myid.android.sdk.click

import android.os.Process
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b
import kotlinx.coroutines.CoroutineScope
import receiver.AppCompatHost

class LifecycleRepeatCoroutine(
    private val lifecycleOwner: AppCompatHost,
    private val block: suspend CoroutineScope.() -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        lifecycleOwner.b(Lifecycle.State.STARTED, block)
    }

    companion object Factory {
        private var _instance: Int = 0
        /**
         * Holds the last CPU time read, in milliseconds cut to Int.
         */
        private var _threshold: Int = 0

        @JvmStatic
        fun timestamp(): Int {
            // the cached CPU time is refreshed once every 6013280 calls
            val lastUpdatedAt = _instance % 6013280
            _instance++

            if (lastUpdatedAt != 0) return _threshold

            // Reached when the count before the increment divides evenly, so on call 1 and then
            // call 6013281; calls in between return the cache.
            _threshold = Process.getElapsedCpuTime().toInt()
            return _threshold
        }
    }
}
