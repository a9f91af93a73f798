/*
 * Shows a camera preview for QR scanning inside Compose and passes codes to onQrCodeScanned at
 * most once per throttle interval. startScanner runs when AndroidView resets a view for reuse, and
 * updateScanner runs on each update with the current scannerState. Both receive the throttled
 * callback instead of the raw one.
 */
package app.core2

import com.google.mlkit.vision.core.CameraSourcePreview as PreviewView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.google.mlkit.vision.core.CameraSource

import uz.atto.android.core.models.BarcodeViewState

@Composable
fun showQrScanner(
    scannerState: BarcodeViewState,
    cameraSource: CameraSource,
    onQrCodeScanned: (String) -> Unit,
    modifier: Modifier = Modifier,
    throttleIntervalMillis: Long = 2500L
){
    val context = LocalContext.current

    // This value starts at 0, so the first scan always passes. With the 2500ms default, codes at
    // 10000, 11000 and 12500ms are forwarded, dropped (a 1000ms gap) and forwarded.
    var lastInvokeTime by remember { mutableStateOf(0L) }
    // Forwards a scanned code only when the throttle interval has passed since the last one
    val throttled: (String) -> Unit = { value ->
        val now = System.currentTimeMillis()
        if (now - lastInvokeTime >= throttleIntervalMillis) {
            lastInvokeTime = now
            onQrCodeScanned(value)
        }
    }

    AndroidView(
        factory = {
            PreviewView(it)
        },
        modifier = modifier,
        onReset = { view ->
            startScanner(context, view, cameraSource, throttled)
        },
        onRelease = { },
        update = { view ->
            updateScanner(scannerState, context, view, cameraSource, throttled, throttleIntervalMillis)
        }
    )
}
