package continuations

import androidx.compose.runtime.State
import uz.genesis.asop.ui.pinlock.PinLockActivity

/**
 * The biometrics switch of the other sign-in ways (kind 10): turning it on asks for the biometric
 * prompt first (its success turns biometrics on, ResultHandler), turning it off does so at once.
 */
class FacePayUploadContinuation(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val activity: PinLockActivity,
    @Suppress("UNUSED_PARAMETER") uiState: State<*>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (enabled) activity.onScanBioClick() else activity.viewModel.setBiometricsEnabled(false)
    }
}
