package app.scanner.codec

import android.app.Activity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.pinlock.localData

/**
 * Saving the other sign-in ways (kind 9): the biometrics choice is kept in the settings the PIN
 * screen reads it from, and the screen closes with RESULT_OK.
 */
class ErrorAction(@Suppress("UNUSED_PARAMETER") kind: Int, private val activity: PinLockActivity) : () -> Unit {
    override fun invoke() {
        activity.localData.put(activity.viewModel.state.value.biometricsEnabled, "biometrics_enabled")
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
