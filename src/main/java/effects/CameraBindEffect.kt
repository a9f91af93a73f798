package effects

import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uz.genesis.asop.ui.face_pay.FacePayActivity

/**
 * The face-pay screen's camera effect (a LaunchedEffect block): waits for the camera provider,
 * shows [preview] in [view] and binds the preview, the photo capture and the frame analysis to [owner]'s
 * lifecycle with the selected lens.
 */
class CameraBindEffect(
    @JvmField val activity: FacePayActivity,
    @JvmField val owner: LifecycleOwner,
    @JvmField val selector: CameraSelector,
    @JvmField val preview: Preview,
    @JvmField val view: PreviewView,
    continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    private suspend fun bind() {
        val provider = activity.getCameraProvider()
        preview.surfaceProvider = view.surfaceProvider
        provider.unbindAll()
        provider.bindToLifecycle(owner, selector, preview, activity.imageCapture.value, activity.imageAnalysis)
        activity.isCameraBound.value = true
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::bind.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
