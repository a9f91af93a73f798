package app.coroutines4

import android.util.Log
import app.core.DelayUtils
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import java.io.EOFException
import kotlin.coroutines.coroutineContext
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
        7 -> {
            val board = target as input.DesignerBoard
            with(board.pointerInputHandler) { board.invoke() }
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
        11 -> {
            val first = kotlin.jvm.internal.d0_2(0)
            val second = kotlin.jvm.internal.d0_2(0)
            val third = kotlin.jvm.internal.d0_2(0)
            val tracker = target as focus.FocusTracker
            tracker.interactions.state.collect(CounterCollector(first, second, third, tracker, 1))
            Unit
        }
        12 -> {
            nodes.NodeActions.run(target as focus.ProfileBackHandler, null)
            Unit
        }
        13 -> {
            val looper = target as focus.FrameLooper
            looper.wakeups?.receive()
            while (true) {
                if (looper.pendingFrame != null) {
                    frames.FrameUtils.clockOf(coroutineContext)
                        .awaitFrame(frames.FrameCallback(app.core.FrameTick(11), 0))
                    // pendingFrame is read again after awaitFrame because it may have been cleared
                    // while the frame was awaited.
                    val request = looper.pendingFrame
                    if (request != null) {
                        (request as focus.FrameRequestImpl).complete()
                    }
                }
                looper.wakeups?.receive()
            }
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
        18 -> {
            val subscribers = sessions.SubscriberRegistry.registeredSubscribers()
            val sessionId = target as String
            for (subscriber in subscribers.values) {
                val details = sessions.SessionDetails(sessionId)
                val message = "App Quality Sessions session changed: $details"
                // The debug line is written only when the FirebaseCrashlytics tag is loggable at
                // DEBUG.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                val store = subscriber.sessionStore
                // The compare and the write share the store's lock, so a given session id is
                // persisted at most once per store, even when notifications arrive at the same
                // time.
                synchronized(store) {
                    if (store.sessionId != sessionId) {
                        reporting.SessionStore.persist(store.storage, store.appId, sessionId)
                        store.sessionId = sessionId
                    }
                }
                Log.d(
                    "SessionLifecycleClient",
                    "Notified " + sessions.SubscriberName.CRASHLYTICS + " of new session " + sessionId,
                )
            }
            Unit
        }
        19 -> {
            val signals = (target as queue.WorkQueue).signals as channels.SignalChannel
            DelayUtils.runScoped(work.ChannelTask(signals, null, 8))
        }
        20 -> {
            val activity = target as SplashScreenActivity
            // The dialog check runs only after the IO startup work has finished.
            withContext(Dispatchers.IO, startup.StartupTask(activity, null, 8))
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
        25 -> {
            val state = target as lists.ListState
            val index = legacyIndex
            val position = state.scrollPosition
            // Pending prefetch is cancelled only when the target index or offset differs from the
            // current position. Snapping to the current position keeps it.
            if (position.index.value != index || position.offset.value != 0) {
                val prefetch = state.prefetchState
                prefetch.d()
                prefetch.b = null
            }
            // The offset is always 0, so the item at legacyIndex is aligned to the start.
            position.update(index, 0)
            position.lastKey = null
            val remeasurement = state.remeasurement
            // Remeasure is requested only when a remeasurement node is attached.
            if (remeasurement != null) {
                (remeasurement as rendering.MeasuredNode).remeasure()
            }
            Unit
        }
        // Returns the result of awaitContent, not Unit, as does kind 19 with the result of
        // runScoped.
        26 -> (target as ByteReadChannel).awaitContent(1)
        27 -> {
            val reader = target as streaming.TranslucentStatusManager
            val source = reader.source
            val buffer = reader.buffer
            var read = 0L
            while (buffers.BufferSizes.sizeOf(buffer) < legacyIndex && read >= 0L) {
                read = -1L
                try {
                    read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                } catch (e: EOFException) {
                    // End of input: read stays -1.
                }
            }
            // Only end of input closes the source, finishes the job and sets closedToken. Stopping
            // because the buffer is full leaves the reader open.
            if (read == -1L) {
                source.close()
                reader.job.finish()
                reader.closedToken = io.ktor.utils.io.v_2(null)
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
