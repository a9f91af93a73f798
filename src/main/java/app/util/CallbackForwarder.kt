package app.util

import androidx.core.util.Consumer
import app.pipeline.Sink
import app.request.Registry
import app.request.SurfaceRequestResult

/**
 * Consumer whose behaviour is chosen by [mode]: 0 forwards to a target consumer,
 * 1 delivers a result to a [Sink], any other mode dispatches to the callbacks
 * registered under the key held in [target].
 */
class CallbackForwarder : Consumer<Any> {
    var target: Any? = null
    val mode: Int

    /**
     * Leaves target null, so target must be assigned before accept is called or mode 0 throws.
     */
    constructor() {
        mode = 0
    }

    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                // A missing target throws instead of silently dropping the value.
                val consumer = target as Consumer<Any?>?
                if (consumer == null) throw NullPointerException("Listener is not set.")
                consumer.accept(value)
            }
            1 -> {
                val requestResult = value as SurfaceRequestResult?
                val result = requestResult ?: SurfaceRequestResult(-3)
                (target as Sink).deliver(result)
            }
            else -> {
                val result = value as SurfaceRequestResult?
                val mCancellationListeners = Registry.pendingCallbacks
                val callbacks: ArrayList<Consumer<Any?>>
                // Lookup and removal happen together under the lock, so two accept calls for the
                // same key cannot both get the list and dispatch it twice.
                synchronized(Registry.lock) {
                    // Nothing pending under this key: nothing to dispatch.
                    callbacks = mCancellationListeners.get(target as String) as ArrayList<Consumer<Any?>>?
                        ?: return
                    mCancellationListeners.remove(target as String)
                }
                // Callbacks run after the lock is released. Each one gets the same result, which
                // may be null.
                for (i in callbacks.indices) {
                    callbacks[i].accept(result)
                }
            }
        }
    }
}
