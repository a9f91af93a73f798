/*
 * Reacts to a successful biometric authentication for the host chosen by kind: 0 treats it as an
 * AppActivity, any other value as a PinLockActivity, and a host of another class makes the cast
 * throw.
 */
package app.di

import android.app.Activity
import app.base.BaseActivity
import biometric.AuthResult
import common.BiometricCallback
import app.hybrid.PinLockMode
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity

class ResultHandler(
    val host: BaseActivity,
    val kind: Int
) : BiometricCallback() {

    override fun onAuthenticated(result: AuthResult) {
        when (kind) {
            0 -> {
                val activity = host as AppActivity
                // The flag is written to preferences under "biometrics_enabled" and mirrored in
                // biometricsEnabled, so the stored value and the in-memory one both read true.
                activity.preferences.save(true, "biometrics_enabled")
                activity.biometricsEnabled.value = true
            }

            else -> {
                val activity = host as PinLockActivity
                // UNBLOCK clears the blocked state, returns RESULT_OK to the caller and closes the
                // screen; SET reports success to the view model; any other mode ignores the
                // authentication.
                when (activity.action) {
                    PinLockMode.UNBLOCK -> {
                        activity.appLock.blocked.updateState(null, false)
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }

                    PinLockMode.SET -> {
                        activity.viewModel.onPinSet(true)
                    }

                    else -> {}
                }
            }
        }
    }
}
