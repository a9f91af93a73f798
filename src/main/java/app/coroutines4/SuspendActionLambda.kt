package app.coroutines4

import app.core.DelayUtils
import frames.remainingSeconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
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
     * legacyIndex defaults to 0 for kinds that do not use it.
     */
    constructor(target: Any?, kind: Int) : this(target, 0, kind)

    /**
     * The suspend-lambda form the callers build (captured value, completion, kind): the completion
     * is null at creation and legacyIndex defaults to 0.
     */
    constructor(target: Any?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, 0, kind)

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val loader = target as content.ContentLoader
            DelayUtils.runScoped(tasks.LoaderTask(loader, null, 15))
            Unit
        }
        1 -> {
            val activity = target as FaceDetectionActivity
            val changes = snapshots.ChangeSet()
            activity.store.state.collect(ChangeCollector(0, changes, activity))
            Unit
        }
        2 -> {
            (target as ticker.CadetMiniTicker).pollSession()
            Unit
        }
        3 -> {
            val activity = target as FacePayActivity
            val flow = activity.viewModel.scanner.results()
            flow.collect(app.coroutines4.EventCollector(0, activity))
            Unit
        }
        4 -> {
            // Waits 10 seconds before the notification is finished.
            DelayUtils.delay(10_000L)
            (target as reminders.BreaksRemindTimer).finishNotification()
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
        8 -> {
            motion.CadetTimeoutDetector.poll(target as motion.CadetTimeoutDetector)
            Unit
        }
        9 -> {
            val activity = target as ChangePasswordActivity
            val collector = app.coroutines4.EventCollector(4, activity)
            activity.viewModel.results.collect(app.flow4.CollectorAdapter(collector, 1))
            Unit
        }
        10 -> {
            val model = target as home.HomeModel
            // A refresh is started only while the account is active.
            if (model.accountStore.isActive()) {
                starters.Launcher.start(model, home.RefreshTask(model, null, 3), 3)
            }
            Unit
        }
        12 -> {
            nodes.NodeActions.run(target as focus.ProfileBackHandler, null)
            Unit
        }
        14 -> {
            val activity = target as SmsInfoActivity
            activity.smsModel?.events?.collect(observers.ActivityEventCollector(activity, 2))
            Unit
        }
        15 -> {
            val observer = target as content.ContentObserver
            val flow = frames.FrameUtils.observe(home.StateProvider(11, observer))
            val collector = app.coroutines4.EventCollector(8, observer)
            val forwarding = streams.ForwardingCollector(collector)
            flow.collect(streams.CountingCollector(kotlin.jvm.internal.d0_2(0), forwarding))
            Unit
        }
        16 -> {
            val tracker = target as content.ContentTracker
            val counter = kotlin.jvm.internal.d0_2(0)
            // The counter starts at 1, not 0.
            counter.a = 1
            val flow = frames.FrameUtils.observe(counters.CountingProvider(4, tracker, counter))
            // collectLatest cancels an unfinished update when a newer value arrives.
            flow.collectLatest(content.TrackerUpdate(tracker, null))
            Unit
        }
        17 -> {
            val blocker = target as navigation.NavExitBlocker
            blocker.events.collect(app.coroutines4.EventCollector(10, blocker))
            Unit
        }
        19 -> {
            val signals = (target as queue.WorkQueue).signals as channels.SignalChannel
            DelayUtils.runScoped(work.ChannelTask(signals, null, 8))
        }
        20 -> {
            val activity = target as SplashScreenActivity
            // The dialog check runs only after the IO startup work has finished.
            withContext(Dispatchers.IO, startup.StartupTask(activity, null, 8) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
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
        22 -> {
            (target as trips.TripModel).actions.send(trips.ResetAction)
            Unit
        }
        23 -> {
            (target as segments.SegmentLoader).inputSession.awaitReady()
            Unit
        }
        24 -> {
            val countdown = target as frames.HealthDataManager
            // Counts down once per second until zero.
            while (countdown.remainingSeconds > 0L) {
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
        else -> {
            val offset = (target as sheets.SheetController).offset as motion.AnimatedValue
            val spec = motion.AnimationSpecs.springOf(0.0f, 400.0f, 0.5f, 1)
            motion.AnimationSpecs.animateTo(offset, 0.0f, spec, true, null, 8)
            Unit
        }
    }
}
