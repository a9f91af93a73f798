/*
 * Brings the preview in line with the requested scanning and torch flags. It acts only on
 * differences from the BarcodeViewState in the view's tag, then writes the new state back.
 */
package app.cards5

import android.content.Context
import androidx.compose.runtime.State
import com.google.mlkit.vision.barcodescanner.BarcodeScannerProcessor
import com.google.mlkit.vision.core.CameraSource
import com.google.mlkit.vision.core.CameraSourcePreview
import uz.atto.android.core.models.BarcodeViewState

class ScannerViewUpdater(
    private val running: Boolean,
    private val cameraSource: CameraSource?,
    private val torch: Boolean,
    private val context: Context,
    private val callbackState: State<(String) -> Unit>
) : ( CameraSourcePreview) -> Unit {
    override fun invoke(view: CameraSourcePreview) {
        // Throws ClassCastException unless the tag was set up as in QrCodeScanner's factory.
        val viewState = view.tag as BarcodeViewState
        if (running != viewState.isRunning) {
            if (cameraSource != null && running) {
                cameraSource.setMachineLearningFrameProcessor(BarcodeScannerProcessor(context, callbackState.value))
                view.start(cameraSource)
            } else {
                // Also reached when running is true but there is no camera source. The tag then
                // stays not running, so later updates call stop again.
                view.stop()
            }
        }
        if (torch != viewState.isTorchOn) {
            view.setTorch(torch)
        }
        // The tag records the preview as running only when a camera source exists.
        view.tag = viewState.copy(isRunning = running && cameraSource != null, isTorchOn = torch)
    }
}
