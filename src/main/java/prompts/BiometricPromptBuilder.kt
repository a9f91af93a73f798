package prompts

/** The biometric prompt info's builder (PinLockFactories' name for it). */
typealias BiometricPromptBuilder = app.biometric.PromptInfoBuilder
