package views

import android.content.Context
import com.google.mlkit.vision.core.CameraSourcePreview
import uz.atto.android.core.models.BarcodeViewState

/**
 * The AndroidView factory of the trip feedback screen's scanner: a camera preview that starts
 * stopped with the torch off (its tag keeps the applied state, as app.cards5.QrCodeScanner's does).
 */
class ViewFactoryLambda(private val kind: Int) : (Context) -> CameraSourcePreview {
    override fun invoke(context: Context): CameraSourcePreview =
        CameraSourcePreview(context).apply { tag = BarcodeViewState(isRunning = false, isTorchOn = false) }
}
