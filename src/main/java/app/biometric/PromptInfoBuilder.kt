package app.biometric

import androidx.biometric.BiometricPrompt

/**
 * BiometricPrompt.PromptInfo's builder with its fields set directly, as the callers do; build()
 * hands them to the library's builder. The constructor's number is the callers' and not read.
 */
class PromptInfoBuilder(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField var authenticators: Int = 0
    @JvmField var title: CharSequence? = null
    @JvmField var subtitle: CharSequence? = null
    @JvmField var negativeText: CharSequence? = null

    /** negativeText under the name PinLockFactories sets it by. */
    var negativeButtonText: CharSequence?
        get() = negativeText
        set(value) { negativeText = value }

    fun build(): BiometricPrompt.PromptInfo =
        BiometricPrompt.PromptInfo.Builder()
            .setAllowedAuthenticators(authenticators)
            .setTitle(title ?: "")
            .setSubtitle(subtitle)
            .setNegativeButtonText(negativeText ?: "")
            .build()
}
