/*
 * Builds, by kind, one of four objects the pin lock activity needs: the system vibrator, a
 * WindowSize wrapping a FingerprintAuthHelper, a biometric prompt with localized title, subtitle
 * and cancel text, or an AppContent bound to an executor and the activity's callback.
 */
package pinlock

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import biometric.AppContent
import biometric.WindowSize
import executors.ExecutorProvider
import auth.fingerprint.FingerprintAuthHelper
import prompts.BiometricPromptBuilder
import uz.genesis.asop.R
import uz.genesis.asop.ui.pinlock.PinLockActivity

/**
 * Covers the VIBRATOR_SERVICE lookup, which is deprecated from API 31.
 */
@Suppress("DEPRECATION")
class PinLockFactories(
    private val activity: PinLockActivity,
    private val kind: Int,
) : () -> Any? {
    /**
     * Each call looks up or creates its object again, and nothing is cached between calls, so a
     * caller that needs one instance must keep the result.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // VibratorManager only exists from API 31 on
                val vibrator: Vibrator
                if (Build.VERSION.SDK_INT >= 31) {
                    val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vibrator = vibratorManager.defaultVibrator
                } else {
                    vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                return vibrator
            }
            1 -> return WindowSize(FingerprintAuthHelper(activity))
            2 -> {
                val builder = BiometricPromptBuilder(6)
                builder.authenticators = 255
                builder.title = activity.getString(R.string.biometric_dialog_title)
                builder.subtitle = activity.getString(R.string.biometric_dialog_subtitle)
                builder.negativeButtonText = activity.getString(R.string.cancel)
                return builder.build()
            }
            else -> {
                // The executor comes from the activity, and AppContent gets it together with the
                // activity's callback.
                val executor = ExecutorProvider.executor(activity)
                return AppContent(activity, executor, activity.callback)
            }
        }
    }
}
