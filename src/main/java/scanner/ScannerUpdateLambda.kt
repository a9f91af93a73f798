package scanner

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.cards5.ScannerViewUpdater
import app.common.findComponentActivity
import barcode.BarcodeCallback
import com.google.mlkit.vision.core.CameraSource
import com.google.mlkit.vision.core.CameraSourcePreview
import java.util.WeakHashMap

/**
 * The AndroidView update of the trip feedback screen's scanner: runs the camera while [enabled],
 * with the torch while the toggle is on, and hands each code read to [callback]
 * (app.cards5.ScannerViewUpdater does the work). Each preview keeps one camera source.
 */
class ScannerUpdateLambda(
    private val kind: Int,
    private val callback: BarcodeCallback,
    private val torchState: MutableState<Boolean>,
    private val enabled: Boolean,
) : (CameraSourcePreview) -> Unit {

    override fun invoke(view: CameraSourcePreview) {
        val cameraSource = sources.getOrPut(view) { view.context.findComponentActivity()?.let { CameraSource(it) } }
        val onScanned: (String) -> Unit = { callback.onBarcode(it) }
        ScannerViewUpdater(enabled, cameraSource, torchState.value, view.context, mutableStateOf(onScanned)).invoke(view)
    }

    private companion object {
        val sources = WeakHashMap<CameraSourcePreview, CameraSource?>()
    }
}
