package common

import androidx.biometric.BiometricPrompt

/** A biometric prompt callback whose success arrives in onAuthenticated. */
abstract class BiometricCallback : BiometricPrompt.AuthenticationCallback() {
    abstract fun onAuthenticated(result: BiometricPrompt.AuthenticationResult)

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        onAuthenticated(result)
    }
}
