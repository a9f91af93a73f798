/*
 * Runs one suspending job chosen by kind. Each private case function casts target to the type its
 * kind needs, does the work and returns null. A kind that the function's own when does not match
 * falls straight through to that null and does nothing. legacyIndex is read by only two jobs: the
 * list snap uses it as the target index and the source reader uses it as the minimum buffer size.
 * receiver is read by none of them, and most jobs end only when the flow, channel or read they
 * wait on ends.
 */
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

/*
 * Cases of SuspendActionLambda that are library internals (Compose UI suspending pointer input:
 * kind 7; Compose foundation/material interaction counting: kind 11; Compose frame-clock loop:
 * kind 13; Firebase Sessions notifying Crashlytics: kind 18; Compose foundation LazyListState
 * snapToItemIndex: kind 25; Ktor ByteReadChannel awaitContent / kotlinx-io source reader: kinds 26,
 * 27): they read the library's private state, so they can't compile outside it; only the library
 * starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */

private suspend fun case7(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        7 -> {
            val board = target as input.DesignerBoard
            // board.invoke() runs with pointerInputHandler as the implicit receiver, so the
            // handler's members resolve inside the call.
            with(board.pointerInputHandler) { board.invoke() }
            Unit
        }
    }
    return null
}

private suspend fun case11(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        11 -> {
            val first = kotlin.jvm.internal.d0_2(0)
            val second = kotlin.jvm.internal.d0_2(0)
            val third = kotlin.jvm.internal.d0_2(0)
            val tracker = target as focus.FocusTracker
            // Three counters, each built with 0, go to one CounterCollector together with the
            // tracker and 1. collect suspends until the flow ends, so Unit below is reached only
            // then.
            tracker.interactions.state.collect(CounterCollector(first, second, third, tracker, 1))
            Unit
        }
    }
    return null
}

private suspend fun case13(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        13 -> {
            val looper = target as focus.FrameLooper
            looper.wakeups?.receive()
            // The loop has no break, so it is left only when a suspension point throws, for
            // example on cancellation. For kind 13 the final return null is never reached.
            while (true) {
                if (looper.pendingFrame != null) {
                    frames.FrameUtils.clockOf(coroutineContext)
                        .awaitFrame(frames.FrameCallback(app.core.FrameTick(11), 0))
                    // pendingFrame is read again after awaitFrame because it can change while the
                    // frame is awaited. complete() runs only if a request is still present.
                    val request = looper.pendingFrame
                    if (request != null) {
                        (request as focus.FrameRequestImpl).complete()
                    }
                }
                looper.wakeups?.receive()
            }
        }
    }
    return null
}

private suspend fun case18(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        18 -> {
            val subscribers = sessions.SubscriberRegistry.registeredSubscribers()
            val sessionId = target as String
            for (subscriber in subscribers.values) {
                val details = sessions.SessionDetails(sessionId)
                val message = "App Quality Sessions session changed: $details"
                // The session-changed message is logged only when the tag is loggable at DEBUG.
                // The notice below is logged for every subscriber.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                val store = subscriber.sessionStore
                // The compare and the persist happen under the store's lock, so a repeated id
                // writes nothing. If the store holds id a, a new a skips persist; a new b is
                // persisted and then recorded.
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
    }
    return null
}

private suspend fun case25(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        25 -> {
            val state = target as lists.ListState
            val index = legacyIndex
            val position = state.scrollPosition
            // Prefetch is reset only when the position really moves. At index 5 offset 0, a snap
            // to 5 keeps it; at index 5 offset 12, or a snap to any other index, resets it.
            if (position.index.value != index || position.offset.value != 0) {
                val prefetch = state.prefetchState
                prefetch.d()
                prefetch.b = null
            }
            position.update(index, 0)
            position.lastKey = null
            val remeasurement = state.remeasurement
            // With no remeasurement attached, the new position is stored but no remeasure is
            // requested here.
            if (remeasurement != null) {
                (remeasurement as rendering.MeasuredNode).remeasure()
            }
            Unit
        }
    }
    return null
}

private suspend fun case26(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        // Suspends until at least one byte can be read or the channel closes; the result is
        // dropped.
        26 -> (target as ByteReadChannel).awaitContent(1)
    }
    return null
}

private suspend fun case27(kind: Int, target: Any?, legacyIndex: Int, receiver: Any?): Any? {
    when (kind) {
        27 -> {
            val reader = target as streaming.TranslucentStatusManager
            val source = reader.source
            val buffer = reader.buffer
            var read = 0L
            // read starts at 0 so the first check passes. Each pass sets read to -1 before
            // reading, so an EOFException ends the loop as end of input. With legacyIndex 8, 3
            // bytes buffered and a read of 5, the buffer reaches 8 and the loop stops with read 5.
            while (buffers.BufferSizes.sizeOf(buffer) < legacyIndex && read >= 0L) {
                read = -1L
                try {
                    read = source.readAtMostTo(buffer, Long.MAX_VALUE)
                } catch (e: EOFException) {
                    // End of input: read stays -1.
                }
            }
            // Only end of input closes the source, finishes the job and sets closedToken. A buffer
            // that already holds legacyIndex bytes skips the loop, leaves read at 0 and closes
            // nothing.
            if (read == -1L) {
                source.close()
                reader.job.finish()
                reader.closedToken = io.ktor.utils.io.v_2(null)
            }
            Unit
        }
    }
    return null
}
