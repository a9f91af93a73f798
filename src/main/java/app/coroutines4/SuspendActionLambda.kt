/*
 * Runs one suspend body chosen by the integer kind. invoke switches on kind and casts the captured
 * target to the object that kind expects. Most branches then collect one of that object's flows
 * into a collector, suspending until the flow ends or the coroutine is cancelled. One branch runs
 * a startup step on the IO dispatcher, and another ticks a countdown. Every branch returns Unit
 * and ignores the receiver argument, and a kind with no branch returns Unit at once; a target of
 * the wrong type for its kind throws ClassCastException.
 */
package app.coroutines4

import app.core.DelayUtils
import app.flow2.results
import frames.remainingSeconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.genesis.asop.App
import uz.genesis.asop.ui.face_pay.FacePayActivity
import uz.genesis.asop.ui.scooters.buy_minutes.BuyMinutesConfirmationActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity
import uz.genesis.asop.ui.sms_info.SmsInfoActivity
import uz.genesis.asop.ui.splash.SplashScreenActivity
import uz.genesis.asop.ui.top_up.TopUpActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity

/** Body shared by several coroutine blocks; [kind] picks the block and [target] is what it captured. */
class SuspendActionLambda(
    val target: Any?,
    /** Item index to snap to (kind 25) or number of bytes to keep buffered (kind 27). */
    val legacyIndex: Int,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Two-argument form for kinds that use no index, so legacyIndex is 0.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * The suspend-lambda form the callers build (captured value, completion, kind): the completion
     * is null at creation and legacyIndex defaults to 0.
     */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, 0, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        3 -> {
            val activity = target as FacePayActivity
            val flow = activity.viewModel.scanner.results()
            // Suspends here for as long as the scanner's result flow keeps emitting.
            flow.collect(app.coroutines4.EventCollector(0, activity))
            Unit
        }
        5 -> {
            val activity = target as BuyMinutesConfirmationActivity
            activity.viewModel.uiEvents.collect(observers.ActivityEventCollector(activity, 0))
            Unit
        }
        6 -> {
            val app = target as App
            app.callStateDetector.callState.collect(handlers.CallStateHandler(app))
            Unit
        }
        9 -> {
            val activity = target as ChangePasswordActivity
            val collector = app.coroutines4.EventCollector(4, activity)
            // Unlike kind 3, the collector is not passed directly but wrapped in an adapter built
            // with argument 1.
            activity.viewModel.results.collect(app.flow4.CollectorAdapter(collector, 1))
            Unit
        }
        14 -> {
            val activity = target as SmsInfoActivity
            // If smsModel or its events is null, nothing is collected and the branch returns Unit
            // at once.
            activity.smsModel?.events?.collect(observers.ActivityEventCollector(activity, 2))
            Unit
        }
        20 -> {
            val activity = target as SplashScreenActivity
            // withContext suspends until the startup task finishes on IO, so the check below runs
            // only afterwards, back on the caller's context.
            withContext(Dispatchers.IO, startup.StartupTask(activity, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            // With no pending dialog the splash proceeds; otherwise proceed is not called, the
            // splash is hidden and the back-press callback is disabled.
            if (!activity.hasPendingDialog.value) {
                activity.proceed()
            } else {
                activity.isSplashVisible.value = false
                activity.onBackPressedCallback.isEnabled = false
            }
            Unit
        }
        21 -> {
            val activity = target as TopUpActivity
            activity.viewModel.uiEvents.collect(observers.ActivityEventCollector(activity, 3))
            Unit
        }
        24 -> {
            val countdown = target as frames.HealthDataManager
            // Counts down once per second until zero.
            while (countdown.remainingSeconds > 0L) {
                // The value is decremented before each wait and re-read on each pass. For example,
                // starting at 3 it becomes 2, 1 and then 0, with a one-second wait after each
                // step, so the loop ends after the third wait.
                countdown.remainingSeconds = countdown.remainingSeconds - 1L
                DelayUtils.delay(1000L)
            }
            Unit
        }
        28 -> {
            val activity = target as TripFeedbackActivity
            activity.viewModel.uiEvents.collect(observers.ActivityEventCollector(activity, 4))
            Unit
        }
        // Kinds 0-2, 4, 8, 10, 12, 15-17, 19, 22, 23 and the last are in
        // SuspendActionLambdaUnreachedCases.kt.
        else -> Unit
    }
}
