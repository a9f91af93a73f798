package runnables

import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashreports.CrashReporter

/** A crash-reporter job; kind 20 hands the signed-in user's id to Crashlytics. */
class SwitchRunnable(
    private val kind: Int,
    private val core: CrashReporter.Core,
    private val value: String,
) : Runnable {
    override fun run() {
        when (kind) {
            20 -> FirebaseCrashlytics.getInstance().setUserId(value)
        }
    }
}
