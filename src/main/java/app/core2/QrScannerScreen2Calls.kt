@file:Suppress("UNCHECKED_CAST")

package app.core2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.google.mlkit.vision.core.CameraSource

/** The QR scanner screen (showQrScanner) with the Composer passed in, as the Kotlin hub code calls it. */
object QrScannerScreen2Calls {
    @JvmStatic
    fun QrScanner(
        cameraSource: CameraSource?,
        isActive: Boolean,
        onQrCodeScanned: Function1<*, *>,
        onCancelClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            showQrScanner(
                cameraSource as CameraSource,
                isActive,
                onQrCodeScanned as (String) -> Unit,
                onCancelClick as () -> Unit,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
