package p

import androidx.biometric.BiometricPrompt

/** The biometric prompt and its prompt info under the names PinLockActivity uses. */
typealias u_2 = BiometricPrompt
typealias t_2 = BiometricPrompt.PromptInfo

/** `BiometricPrompt.authenticate(info)`. */
fun BiometricPrompt.a(info: BiometricPrompt.PromptInfo) = authenticate(info)
