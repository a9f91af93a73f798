package app.window

import androidx.biometric.BiometricManager
import auth.fingerprint.FingerprintAuthHelper

/** The biometric manager, made from the context that FingerprintAuthHelper keeps. */
class WindowSize(helper: FingerprintAuthHelper) {
    val manager: BiometricManager = BiometricManager.from(helper.context)

    fun canAuthenticate(authenticators: Int): Int = manager.canAuthenticate(authenticators)

    /** The library's short name for canAuthenticate() without arguments: weak biometrics; 0 when usable. */
    fun a(): Int = manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
}
