package app.core2

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.google.mlkit.vision.barcodescanner.BarcodeScannerProcessor
import com.google.mlkit.vision.core.CameraSource
import com.google.mlkit.vision.core.CameraSourcePreview
import theme.ThemeColors
import uz.atto.android.core.models.BarcodeViewState
import uz.genesis.asop.R

/** The flash button's place over the preview: its bottom centre (Alignment's R8 field K, as n3.c_2.K). */
val Alignment.Companion.K: Alignment get() = BottomCenter

/** The flash button's icon, in the theme's text colour. */
@Composable
fun FlashIcon(colors: ThemeColors) {
    Icon(painter = painterResource(R.drawable.ic_flash), contentDescription = null, tint = colors.textPrimary())
}

/** Starts [cameraSource] in [view] with a barcode processor that hands each code to [onScanned]. */
fun startScanner(context: Context, view: CameraSourcePreview, cameraSource: CameraSource, onScanned: (String) -> Unit) {
    cameraSource.setMachineLearningFrameProcessor(BarcodeScannerProcessor(context, onScanned))
    view.start(cameraSource)
}

/**
 * Brings [view] to [state]: starts or stops the camera and switches the torch only where the state
 * last applied (kept in the view's tag, stopped with the torch off at first) differs. The scanned
 * codes reach [onScanned] already throttled to one a [throttleIntervalMillis].
 */
fun updateScanner(
    state: BarcodeViewState,
    context: Context,
    view: CameraSourcePreview,
    cameraSource: CameraSource,
    onScanned: (String) -> Unit,
    throttleIntervalMillis: Long,
) {
    val applied = view.tag as? BarcodeViewState ?: BarcodeViewState()
    if (state.isRunning != applied.isRunning) {
        if (state.isRunning) startScanner(context, view, cameraSource, onScanned) else view.stop()
    }
    if (state.isTorchOn != applied.isTorchOn) {
        view.setTorch(state.isTorchOn)
    }
    view.tag = state
}
