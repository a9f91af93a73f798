/*
 * Handles the outcome of a camera capture. On failure, the callback and the error message are
 * passed to SensorCallback.dispatch. On success, a FaceCaptured event is sent first, then the
 * callback is dispatched, and finally the callback's handler gets the result in a coroutine
 * launched from the scope that n1_2.c returns for that callback.
 */
package uz.myid.android.sdk.callback10

import androidx.lifecycle.n1_2
import capture.CameraXCaptureListener
import capture.CaptureFailure
import capture.CaptureResult
import kotlinx.coroutines.launch
import scope.ScopeGuard
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.CaptureEvent
import uz.myid.android.sdk.c.flow.UidTask

class CaptureListener : CameraXCaptureListener(0) {

    /**
     * Must be assigned before either override runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: SensorCallback

    override fun onFailure(e: CaptureFailure) {
        val message = e.message
        val key = UidTask.dispatchKey()
        val key1 = UidTask.dispatchKey()
        val key2 = UidTask.dispatchKey()
        // Four keys are fetched from UidTask for each call and passed in this interleaved order.
        SensorCallback.dispatch(UidTask.dispatchKey(), key2, -1597976926, arrayOf<Any?>(callback, message), key1,
            1597976974, key)
    }

    override fun onResult(result: CaptureResult) {
        MyIdOptions.dispatchEvent(CaptureEvent.FaceCaptured)
        val key = UidTask.dispatchKey()
        val key1 = UidTask.dispatchKey()
        val key2 = UidTask.dispatchKey()
        SensorCallback.dispatch(UidTask.dispatchKey(), key2, 1839741101, arrayOf<Any?>(callback), key1,
            -1839741078, key)
        // The coroutine captures this local copy, so reassigning the field later does not change
        // which handler receives the result.
        val owner = callback
        ScopeGuard.prepare(owner)
        n1_2.c(owner).launch { owner.handler(result) }
    }
}
