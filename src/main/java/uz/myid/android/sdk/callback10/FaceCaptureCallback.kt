/*
 * Reacts to a face capture's outcome: on success it reports FaceCaptured, passes the target
 * through callbackOne.dispatchAction and ActivityActions.afterCapture, then launches CaptureBlock
 * with the result on the target's lifecycle scope; on error it forwards the failure message to
 * callbackOne.onCaptureError.
 */
package uz.myid.android.sdk.callback10

import androidx.lifecycle.lifecycleScope
import capture.CaptureCallback
import capture.CaptureFailure
import capture.CaptureResult
import common.ActivityActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uz.myid.android.sdk.callback.base.SeedSource
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.CaptureEvent

public class FaceCaptureCallback : CaptureCallback(0) {

    /**
     * Must be assigned before either override runs, or reading it throws.
     */
    lateinit var callback: callbackOne

    override fun onSuccess(
        result: CaptureResult
    ) {
        MyIdOptions.dispatchEvent(CaptureEvent.FaceCaptured)
        val target = callback
        val seed = SeedSource.next()
        callbackOne.dispatchAction(
            SeedSource.next(), SeedSource.next(), SeedSource.next(),
            arrayOf<Any>(target), 1468094587, -1468094570, seed
        )
        ActivityActions.afterCapture(target)
        // The coroutine is cancelled when the target's lifecycle is destroyed.
        target.lifecycleScope.launch(block = CaptureBlock(target, result, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onError(
        failure: CaptureFailure
    ) {
        callbackOne.onCaptureError(callback, failure.message)
    }
}
