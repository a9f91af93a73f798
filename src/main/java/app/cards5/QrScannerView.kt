/*
 * Shows a camera preview that feeds frames to a barcode processor and reports scanned text through
 * onQrCodeScanned. The view is created once, with a tag marking it stopped and the torch off. On
 * each recomposition, ScannerViewUpdater compares the scanning and torch arguments with that tag
 * and then starts, stops or toggles the camera.
 */
package app.cards5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.google.mlkit.vision.barcodescanner.BarcodeScannerProcessor
import com.google.mlkit.vision.core.CameraSource
import com.google.mlkit.vision.core.CameraSourcePreview
import app.common.findComponentActivity
import uz.atto.android.core.models.BarcodeViewState

@Composable
fun QrCodeScanner(
        scanning: Boolean,
        torch: Boolean,
        onQrCodeScanned: (String) -> Unit,
        modifier: Modifier = Modifier,
        renderMode: CameraSourcePreview.RenderMode = CameraSourcePreview.RenderMode.SURFACE,
    ) {

    val context = LocalContext.current

    // Keeps the latest callback. A processor takes the current value when it is built, so a new
    // callback applies only once the next processor is attached.
    val onQrCodeScannedState = rememberUpdatedState(onQrCodeScanned)

    // The CameraSource is created only once and is stopped when the composable is disposed.
    val cameraSource = remember { context.findComponentActivity()?.let { CameraSource(it) } }

    DisposableEffect(cameraSource) {
        onDispose {
            cameraSource?.stop()
        }
    }

    AndroidView(
        factory = { ctx ->
            CameraSourcePreview (ctx).apply {

                setRenderMode(renderMode)

                tag = BarcodeViewState(isRunning = false, isTorchOn = false)
            }
        },
        modifier = modifier,
        onReset = { view ->
            if (cameraSource != null) {
                // When Compose reuses the view, a fresh processor is attached and the preview
                // restarts, but only if an activity supplied a camera source.
                cameraSource.setMachineLearningFrameProcessor(
                    BarcodeScannerProcessor(context, onQrCodeScannedState.value)
                )
                view.start(cameraSource)
            }
        },
        onRelease = {},
        update = ScannerViewUpdater(
            scanning,
            cameraSource,
            torch,
            context,
            onQrCodeScannedState
        )
    )
}
