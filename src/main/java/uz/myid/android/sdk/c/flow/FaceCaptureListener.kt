/*
 * Receives capture callbacks. On a result it first dispatches a face-captured event and notifies
 * the session when autoCapture is on, then runs a FaceCaptureJob in a coroutine launched on
 * n1_2.c(session). On failure it shows the exception message. presenter must be assigned before
 * either callback fires.
 */
package uz.myid.android.sdk.c.flow

import androidx.lifecycle.n1_2
import app.common.e6_2
import kotlinx.coroutines.launch
import uz.myid.android.sdk.capture.core.MyIdOptions
import uz.myid.android.sdk.capture.model.CaptureEvent
import z.q0_2
import z.u0_2
import z.x0_2

class FaceCaptureListener : q0_2(0) {

    /**
     * Copied into each job when its result arrives, so later changes leave launched jobs
     * unaffected.
     */
    @JvmField
    var autoCapture: Boolean = false

    lateinit var presenter: CaptureSession

    override fun a(result: x0_2) {
        val session = presenter
        if (autoCapture) {
            MyIdOptions.dispatchEvent(CaptureEvent.FaceCaptured)
            session.onFaceCaptured()
            e6_2.b(session)
        }

        val job = FaceCaptureJob(
            presenter = session,
            result = result,
            autoCapture = autoCapture,
        )
        // The job runs asynchronously, so a() returns before the result is processed or closed.
        n1_2.c(session).launch {
            job.run()
        }
    }

    override fun b(e: u0_2) {
        presenter.showError(e.message)
    }
}
