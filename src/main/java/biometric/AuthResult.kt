/*
 * Gives androidx BiometricPrompt's AuthenticationResult a short name in this package.
 */
package biometric

typealias AuthResult = androidx.biometric.BiometricPrompt.AuthenticationResult
