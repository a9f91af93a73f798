package biometric

/** The biometric prompt and manager under the names PinLockFactories builds them by. */
typealias AppContent = app.window.WindowInsets
typealias WindowSize = app.window.WindowSize

/** androidx BiometricPrompt and its PromptInfo under the names the PIN lock's callbacks use. */
typealias Prompt = androidx.biometric.BiometricPrompt
typealias PromptConfig = androidx.biometric.BiometricPrompt.PromptInfo
