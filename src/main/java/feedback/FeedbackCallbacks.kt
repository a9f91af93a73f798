/*
 * Dispatches a no-argument callback to one of several activities. caseIndex picks the branch, and
 * the bound receiver is cast to the type that branch expects, so a receiver of any other type
 * fails with ClassCastException.
 */
package feedback

import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.g
import app.nfc.updateState
import biometric.Prompt
import biometric.PromptConfig
import common.ErrorReporter
import intents.CardsIntentFactory
import uz.genesis.asop.ui.cinema.CinemasActivity
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity

/** Bound function reference that runs one of several activity callbacks, chosen by [caseIndex]. */
class FeedbackCallbacks(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : kotlin.jvm.internal.o_2(arity, flags, owner, boundReceiver, name, signature), Function0<Any?> {
    override fun invoke() {
        when (this.caseIndex) {
            0 -> (this.receiver as OnBackPressedDispatcher).g()
            1 -> {
                val activity = this.receiver as TripFeedbackActivity
                // Case 1 resets the permission state first. While pendingCheck is false it
                // requests cameraPermission; otherwise it launches, through scanLauncher, this
                // app's details settings screen, built from packageName.
                activity.permissionState.updateState(null, false)
                if (!activity.pendingCheck) {
                    activity.permissionLauncher.launch(activity.cameraPermission)
                } else {
                    try {
                        activity.scanLauncher.launch(Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.packageName, null)))
                    } catch (e: Exception) {
                        // Launch failures, such as no activity handling the settings intent, are
                        // passed to the reporter instead of being thrown.
                        ErrorReporter.report(e)
                    }
                }
            }
            2 -> (this.receiver as CinemasActivity).finish()
            3 -> {
                val activity = this.receiver as CinemasActivity
                // Case 3 opens the cards screen only for authorized users; everyone else goes to
                // openAuth, which is also all that case 4 does.
                if (activity.themeManager.isAuthorized()) {
                    activity.permissionLauncher.launch(CardsIntentFactory.createIntent(activity, null, true, false))
                } else {
                    activity.openAuth()
                }
            }
            4 -> {
                val activity = this.receiver as CinemasActivity
                activity.openAuth()
            }
            // Four indices share one branch that finishes the payment activity.
            5, 6, 7, 8 -> (this.receiver as QrPaymentActivity).finish()
            else -> {
                val activity = this.receiver as PinLockActivity
                (activity.biometricManagerLazy.value as Prompt).authenticate(activity.authInfoLazy.value as PromptConfig)
            }
        }
    }
}
