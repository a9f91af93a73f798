package app.window

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.Executor

/** The biometric prompt of an activity. */
class WindowInsets(
    activity: FragmentActivity,
    executor: Executor,
    callback: BiometricPrompt.AuthenticationCallback,
) : BiometricPrompt(activity, executor, callback)
