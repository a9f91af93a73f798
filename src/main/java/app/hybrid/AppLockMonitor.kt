/*
 * Decides when the app's PIN lock should show by counting started activities to detect leaving and
 * returning to the foreground. The lock state starts true when a non-empty PIN is saved. When the
 * first activity starts again after more than a minute away, it turns true again if that activity
 * is a BaseActivity with the PIN lock enabled. The PIN screen resets it through blocked or
 * pinResult, which both return the same flow.
 */
package app.hybrid

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import settings.UserSettings
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.minutes
import app.base.BaseActivity

class AppLockMonitor(private val userSettings: UserSettings): LifecycleCallbacksBase() {
    private val startedCount = AtomicInteger(0)
    private var lastBackgroundTime = 0L
    private val lockState = MutableStateFlow(userSettings.preferences.getString("pin_code",null)?.isNotEmpty() == true)
    val lockStateFlow = lockState.asStateFlow()

    /** The lock state as the PIN screen sets it when unblocked (blocked) or dismissed (pinResult). */
    val blocked: MutableStateFlow<Boolean> get() = lockState
    val pinResult: MutableStateFlow<Boolean> get() = lockState

    override fun onActivityPostStopped(activity: Activity) {
        super.onActivityPostStopped(activity)
        // Reaching zero means nothing is visible, so the time is saved to measure the absence
        // later.
        if (startedCount.decrementAndGet() <= 0) {
            lastBackgroundTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        super.onActivityStarted(activity)
        if (startedCount.incrementAndGet() == 1) {
            val shouldBeLocked = (activity as? BaseActivity)?.isPinLockEnabled == true
            // With lastBackgroundTime still 0 at the first start, the difference is the whole
            // epoch time, so the timeout counts as passed.
            val pastTimeout = (System.currentTimeMillis() - lastBackgroundTime) > 1.minutes.inWholeMilliseconds
            if (shouldBeLocked && pastTimeout && userSettings.preferences.getString("pin_code", null)?.isNotEmpty() == true) {
                lockState.value = true
            }
        }
    }
}

/** The app lock, under the name DependencyFactory builds it by. */
typealias UserSettingsHelper = AppLockMonitor
