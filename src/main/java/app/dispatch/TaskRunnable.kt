/*
 * Runs one of many small deferred actions, chosen by an integer ID, against a target object held
 * untyped and cast to the type each branch expects. The actions include flushing marked atomic
 * values to a writer, saving a string queue to SharedPreferences, merging queued text-input
 * commands, recreating an activity through reflection on older platform levels, stepping spring
 * animations by one frame, and loading emoji font metadata. A target of the wrong type for its ID
 * throws ClassCastException at the cast, and any ID not matched, negative ones included, goes to
 * the font-loading branch. Branches that share state with other threads lock the target's own
 * objects.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.app.Activity
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.FullyDrawnReporter
import androidx.appcompat.widget.f4_2
import androidx.camera.core.impl.h
import androidx.lifecycle.t0_2

import datastore.DataStoreUpdateAction

import com.google.android.gms.internal.mlkit_vision_face_bundled.kf_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.l1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import camera.CameraController
import camera.CameraOpenTask
import camera.CameraState

import deferred.DualTask

import emoji.MetadataReader

import endicon.DropdownDelegate
import endicon.IconDelegate

import fontload.FontLoader

import futures.ResultFuture

import group.ValueGroup

import input.FrameCallbackTask
import input.InputCommand
import input.TextInputSession

import invalidation.InvalidateRequest
import invalidation.Invalidator

import keys.KeyValues
import keys.MetadataWriter

import listener.EndListener

import maps.EntryMap

import recreate.RecreateCallbacks
import recreate.RecreateHelper

import refresh.RefreshJob

import sections.SectionNames

import session.SurfaceSession

import sheet.SheetSettleTask

import spring.FrameAnimationHandler
import spring.ScaleListener
import spring.SpringMotion

import support.EmojiMetadata
import support.PendingIntentJob

import surface.SurfaceEntry
import app.util.SurfaceKey
import app.util.SurfaceRegistry

import tasks.BiTask

import tracing.TraceReflection

import typeface.TypefaceFactory

import update.CameraUpdate

import wrapper.JobHolder

import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

import kotlin.Lazy
import kotlin.math.abs

import app.dispatch4.EventDispatcher

import position.BerthPosition

/**
 * taskId picks the branch in run and target is the object that branch acts on, so each ID must be
 * paired with a target of the matching type.
 */
class TaskRunnable(val taskId: Int, val target: Any) : Runnable {
    /**
     * The mark on the reference works as a dirty flag: it is read and cleared under the
     * reference's lock, and writeValue runs after the lock is released. Of two flushes in a row,
     * only the first writes, unless the value is marked again in between.
     */
    private fun flushPendingValue() {
        val pref = target as f4_2
        val update: String?
        val shouldUpdate: Boolean
        val r = pref.g as AtomicMarkableReference<String?>
        synchronized(r) {
            if (r.isMarked) {
                // The stored value is kept and only the mark is cleared, so later readers still
                // see the last value.
                update = r.reference as String?
                r.set(update, false)
                shouldUpdate = true
            } else {
                update = null
                shouldUpdate = false
            }
        }
        // update may be null when a null value was marked, and it is passed to writeValue
        // unchanged.
        if (shouldUpdate) {
            (pref.a as MetadataWriter).writeValue(pref.c as String, update)
        }
    }

    /**
     * pendingRef is cleared before the lock is taken. The map is built from the KeyValues while
     * the store's lock is held, and the mark is cleared in the same step. writeKeys then runs
     * outside the lock, so other users of the store don't wait on the write.
     */
    private fun flushMapResult() {
        val store = target as DataStoreUpdateAction
        (store.pendingRef as AtomicReference<Any?>).set(null)
        val flushedMap = synchronized(store) {
            val marked = store.keys as AtomicMarkableReference<KeyValues?>
            if (marked.isMarked) {
                val flushedMap = (marked.reference as KeyValues).toMap()
                marked.set(marked.reference as KeyValues, false)
                flushedMap
            } else null
        }
        if (flushedMap != null) {
            val pref = store.owner as f4_2
            (pref.a as MetadataWriter).writeKeys(pref.c as String, flushedMap, store.extra)
        }
    }

    /**
     * Writes every deque entry followed by the string in d, so the saved value ends with that
     * string. With entries "a" and "b" and d equal to ",", it saves "a,b,". commit writes
     * synchronously while the deque is locked, so changes to the deque wait until the write
     * returns.
     */
    private fun persistQueue() {
        val persist = target as h
        synchronized(persist.e as ArrayDeque<*>) {
            val builder = StringBuilder()
            for (part in persist.e as ArrayDeque<String>) {
                builder.append(part)
                builder.append(persist.d as String)
            }
            (persist.b as SharedPreferences)
                .edit()
                .putString(persist.c as String, builder.toString())
                .commit()
        }
    }

    override fun run() {
        when (taskId) {
            // The flag is set only when an entry exists and its state is neither done nor already
            // requested. l1_2.a() is called whenever the entry is non-null, whatever the state.
            0 -> {
                val entry = ((target as DefaultLoadingHandler).model as AuthViewModel).entry
                if (entry != null) {
                    val state = entry.state
                    l1_2.a()
                    if (!state.done && !state.requested) {
                        state.requested = true
                    }
                }
            }
            1 -> {
                // The pending runnable runs once and is then cleared, so a second run of this task
                // does nothing. If the runnable throws, i stays set.
                val activityTask = target as androidx.activity.m_2
                val pending = activityTask.i
                if (pending != null) {
                    pending.run()
                    activityTask.i = null
                }
            }
            2 -> androidx.activity.u_2.a(target as androidx.activity.u_2)
            3 -> FullyDrawnReporter.a(target as FullyDrawnReporter)
            4 -> {
                val reporter = target as CameraOpenTask
                // Opening is attempted only if the camera is still waiting to open. If its state
                // changed after this task was posted, the task does nothing.
                if (reporter.camera.state == CameraState.PENDING_OPEN) {
                    reporter.camera.tryOpen(false)
                }
            }
            5 -> {
                val reporter = target as CameraUpdate
                val location = reporter.value as CameraController
                // As with ID 4, handleOpened is called only if the state at run time is still
                // OPENED.
                if (location.state == CameraState.OPENED) {
                    location.handleOpened()
                }
            }
            6 -> {
                (target as ResultFuture).cancel(true)
            }
            7 -> t0_2.a(target as t0_2)
            8 -> {
                // posted is cleared first, so it no longer reports a pending task, whichever
                // branch runs below.
                val reporter = target as SheetSettleTask
                reporter.posted = false
                val behavior = reporter.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.L
                // While continueSettling on L returns true, settle is called again with the same
                // target state. Otherwise x is called with that state only when K equals 2, and in
                // every other case nothing more happens.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    reporter.settle(reporter.targetState)
                } else if (behavior.K == 2) {
                    behavior.x(reporter.targetState)
                }
            }
            9 -> {
                // Replays the queued input commands as at most one restart and one keyboard
                // change, then empties the queue.
                val reporter = target as TextInputSession
                val manager = reporter.host
                // pendingTask is cleared so that a command queued after this point schedules a
                // fresh task.
                reporter.pendingTask = null
                val queue = reporter.commands
                val root = reporter.view
                // The commands are dropped only when this view lacks focus and a different view
                // that accepts text input has it. If nothing has focus, the queue is still
                // processed.
                if (!root.isFocused) {
                    val focus = root.rootView.findFocus()
                    // Another text editor holds focus: drop the queued commands
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                // null means no command of that kind was seen. The last StartInput or StopInput
                // wins. Show and hide commands change the keyboard flag unless the latest start or
                // stop command was StopInput.
                var shouldRestart: Boolean? = null
                var shouldShowKeyboardOnResume: Boolean? = null
                val content = queue.content
                val size = queue.size
                for (i in 0 until size) {
                    val command = content[i] as InputCommand
                    when (command) {
                        InputCommand.StartInput -> {
                            shouldRestart = true
                            shouldShowKeyboardOnResume = true
                        }
                        InputCommand.StopInput -> {
                            shouldRestart = false
                            shouldShowKeyboardOnResume = false
                        }
                        // Example: [StartInput, HideKeyboard] gives restart true and show false.
                        // [StopInput, ShowKeyboard] leaves show false. [ShowKeyboard] alone gives
                        // show true with no restart.
                        InputCommand.ShowKeyboard, InputCommand.HideKeyboard ->
                            if (shouldRestart != false) {
                                shouldShowKeyboardOnResume = command == InputCommand.ShowKeyboard
                            }
                    }
                }
                queue.clear()
                // When input starts, restartInput runs before the keyboard is shown. When input
                // stops, the keyboard is hidden first and restartInput runs afterwards.
                if (shouldRestart == true) {
                    (manager.second as Lazy<InputMethodManager>).value.restartInput(manager.first as View)
                }
                shouldShowKeyboardOnResume?.let {
                    if (it) ((manager.third as CameraUpdate).value as EventDispatcher).showKeyboard()
                    else ((manager.third as CameraUpdate).value as EventDispatcher).hideKeyboard()
                }
                if (shouldRestart == false) {
                    (manager.second as Lazy<InputMethodManager>).value.restartInput(manager.first as View)
                }
            }
            10 -> (target as IconDelegate).setIconVisible(true)
            11 -> {
                val layout = target as DropdownDelegate
                // The expanded state is copied from whether the popup is actually showing, and the
                // same value is stored in dropdownShowing.
                val isPopupShowing = layout.textView.isPopupShowing
                layout.setDropdownExpanded(isPopupShowing)
                layout.dropdownShowing = isPopupShowing
            }
            12 -> (target as TextInputLayout).z.requestLayout()
            13 -> MaterialButton.a(target as MaterialButton)
            14 -> flushPendingValue()
            15 -> flushMapResult()
            16 -> persistQueue()
            17 -> {
                val messagingService = target as PendingIntentJob
                // Logs a warning and completes the result with null, so anything waiting on it
                // resumes.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + messagingService.intent.action + " finishing.")
                messagingService.result.complete(null)
            }
            18 -> RefreshJob.execute((target as JobHolder).job as RefreshJob)
            19 -> {
                val activity = target as Activity
                // An activity that is finishing is left alone. From API 28 on it is always
                // recreated directly.
                if (!activity.isFinishing) {
                    val handler = RecreateHelper.mainHandler
                    val relaunchMethod = RecreateHelper.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // The reflective path is tried only when a stop method was found and, on
                        // API 26 and 27, the relaunch method was also found. Otherwise the
                        // activity is recreated directly.
                        if ((sdk != 26 && sdk != 27 || relaunchMethod != null) &&
                            (RecreateHelper.stopMethod != null || RecreateHelper.altStopMethod != null)
                        ) {
                            try {
                                val token = RecreateHelper.tokenField.get(activity)
                                if (token != null) {
                                    val thread = RecreateHelper.threadField.get(activity)
                                    if (thread != null) {
                                        val application = activity.application
                                        val callbacks = RecreateCallbacks(activity)
                                        // The callbacks are registered and the BiTask is posted to
                                        // the main handler before the relaunch, so they are in
                                        // place when the activity restarts.
                                        application.registerActivityLifecycleCallbacks(callbacks)
                                        handler.post(BiTask(10, callbacks, token))
                                        val needsRelaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (needsRelaunch) {
                                                relaunchMethod.invoke(
                                                    thread, token, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // Posting the DualTask in finally queues it even if
                                            // the relaunch throws.
                                            handler.post(DualTask(11, application, callbacks))
                                        }
                                        // Returning here skips the plain recreate below. A null
                                        // token or thread, or any Throwable from the reflection,
                                        // leads to that recreate instead.
                                        return
                                    }
                                }
                            } catch (e: Throwable) {
                                // fall through to a plain recreate
                            }
                        }
                        activity.recreate()
                    }
                }
            }
            20 -> (target as CarouselLayoutManager).o0()
            21 -> {
                val invalidator = (target as InvalidateRequest).owner as Invalidator
                // scheduled is cleared before invalidate runs, so the flag no longer reports a
                // pending run while it executes.
                invalidator.scheduled = false
                invalidator.invalidate()
            }
            22 -> (target as SurfaceKey).close()
            23 -> (target as BerthPosition).refresh()
            24 -> {
                val registry = target as SurfaceRegistry
                // Sets the request flag before tryClose. Whether the close happens now depends on
                // tryClose.
                registry.closeRequested = true
                registry.tryClose()
            }
            25 -> {
                // A null map releases nothing. Otherwise each entry is released once, in the map's
                // own order.
                val entries = (target as ValueGroup).third as EntryMap?
                if (entries != null) {
                    for (entry in entries.values as Collection<SurfaceEntry>) {
                        entry.release()
                    }
                }
            }
            26 -> {
                // Advances every registered spring by one frame, reports the ones that finish, and
                // posts another frame callback while any remain.
                val poster = target as FrameAnimationHandler
                val looper = poster.owner
                val framePoster = looper.handler as FrameAnimationHandler
                val current = SystemClock.uptimeMillis()
                val callbacks = framePoster.callbacks as ArrayList<SpringMotion?>
                val currentForFrameCatchUp = SystemClock.uptimeMillis()
                var index = 0
                // Finished springs set their slot to null instead of being removed, so the index
                // loop stays valid, and null slots are skipped.
                while (index < callbacks.size) {
                    val callback = callbacks[index++] ?: continue
                    val muting = framePoster.delayedStartTimes
                    val startTime = muting.get(callback) as Long?
                    if (startTime != null) {
                        // A spring with a delayed start is skipped until its start time is in the
                        // past. The entry is then removed so later frames don't check it again.
                        if (startTime >= currentForFrameCatchUp) {
                            continue
                        }
                        muting.remove(callback)
                    }
                    val lastFrameTime = callback.lastFrameTime
                    // On a spring's first frame, the time is recorded and its current value is
                    // applied without a step, because no elapsed time exists yet.
                    if (lastFrameTime == 0L) {
                        callback.lastFrameTime = current
                        callback.applyValue(callback.value)
                        continue
                    }
                    callback.lastFrameTime = current
                    val springForce = SpringMotion.getHandler()
                    val scale = springForce.durationScale
                    // Elapsed time is divided by the duration scale. For example, 16 ms at scale
                    // 0.5 gives 32. A scale of 0 gives Int.MAX_VALUE, so the step spans a very
                    // long time.
                    val frameTime = if (scale == 0.0f) Int.MAX_VALUE.toLong() else ((current - lastFrameTime) / scale).toLong()
                    // When an end was requested, a pending final position is applied first, then
                    // the value jumps to the final position with zero velocity and the spring
                    // counts as finished.
                    val finished = if (callback.endRequested) {
                        if (callback.pendingFinalPosition != Float.MAX_VALUE) {
                            callback.spring.finalPosition = callback.pendingFinalPosition.toDouble()
                            callback.pendingFinalPosition = Float.MAX_VALUE
                        }
                        callback.value = callback.spring.finalPosition.toFloat()
                        callback.velocity = 0f
                        callback.endRequested = false
                        true
                    } else {
                        // When a new final position is pending, the frame is split in two: one
                        // half-step toward the old position, then one toward the new one. Integer
                        // division drops an odd millisecond, so 33 ms becomes two steps of 16.
                        // Float.MAX_VALUE marks that nothing is pending.
                        if (callback.pendingFinalPosition != Float.MAX_VALUE) {
                            val first = callback.spring.update(
                                callback.value.toDouble(),
                                callback.velocity,
                                frameTime / 2
                            )
                            val springForce2 = callback.spring
                            springForce2.finalPosition = callback.pendingFinalPosition.toDouble()
                            callback.pendingFinalPosition = Float.MAX_VALUE
                            val second = springForce2.update(
                                first.value.toDouble(),
                                first.velocity,
                                frameTime / 2
                            )
                            callback.value = second.value
                            callback.velocity = second.velocity
                        } else {
                            val c = callback.spring.update(callback.value.toDouble(), callback.velocity, frameTime)
                            callback.value = c.value
                            callback.velocity = c.velocity
                        }
                        callback.value = maxOf(callback.value, callback.minValue)
                        callback.value = minOf(callback.value, callback.maxValue)
                        val position = callback.value
                        val velocity = callback.velocity
                        val force = callback.spring
                        // The spring settles only when both the speed and the distance to the
                        // final position fall below their thresholds. It then snaps exactly to the
                        // final position.
                        val reached = abs(velocity) < force.velocityThreshold &&
                            abs(position - force.finalPosition.toFloat()) < force.valueThreshold
                        if (reached) {
                            callback.value = callback.spring.finalPosition.toFloat()
                            callback.velocity = 0f
                        }
                        reached
                    }
                    // The value is clamped to the spring's limits after either path, so the value
                    // that is applied never leaves that range.
                    callback.value = minOf(callback.value, callback.maxValue)
                    callback.value = maxOf(callback.value, callback.minValue)
                    callback.applyValue(callback.value)
                    // A finished spring is marked stopped, and its delayed start entry and list
                    // slot are cleared. The list is marked dirty for compaction after the loop.
                    // lastFrameTime is reset to 0 so that a restart takes the first-frame path
                    // again.
                    if (finished) {
                        val listeners = callback.endListeners as ArrayList<Any?>
                        callback.running = false
                        val owner = SpringMotion.getHandler()
                        owner.delayedStartTimes.remove(callback)
                        val active = owner.callbacks as ArrayList<SpringMotion?>
                        val slot = active.indexOf(callback)
                        if (slot >= 0) {
                            active[slot] = null
                            owner.listDirty = true
                        }
                        callback.lastFrameTime = 0L
                        callback.started = false
                        // Each end listener receives the final value and velocity with false as
                        // the cancel flag. Null entries are removed afterwards, going backwards so
                        // the indices still to be checked don't shift.
                        for (j in 0 until listeners.size) {
                            if (listeners[j] != null) {
                                (listeners[j] as EndListener).onAnimationEnd(callback, false, callback.value, callback.velocity)
                            }
                        }
                        for (j in listeners.size - 1 downTo 0) {
                            if (listeners[j] == null) {
                                listeners.removeAt(j)
                            }
                        }
                    }
                }
                // The list is compacted only after the loop ends. Once it is empty on API 33 or
                // later, the duration-scale listener is unregistered and its holder cleared.
                if (framePoster.listDirty) {
                    callbacks.removeAll { it == null }
                    if (callbacks.isEmpty() && Build.VERSION.SDK_INT >= 33) {
                        val observer = framePoster.scaleListenerHolder
                        ValueAnimator.unregisterDurationScaleChangeListener(observer.value as ScaleListener)
                        observer.value = null
                    }
                    framePoster.listDirty = false
                }
                // Another frame callback is posted only while springs remain, so the loop stops by
                // itself once every spring has finished.
                if (callbacks.size > 0) {
                    val choreographerHolder = framePoster.choreographerHolder
                    val frameTask = framePoster.frameTask
                    (choreographerHolder.value as Choreographer).postFrameCallback(FrameCallbackTask(frameTask, 1))
                }
            }
            27 -> {
                val reporter = target as SurfaceSession
                reporter.closeRequested = true
                reporter.tryClose()
            }
            28 -> {
                val entries = (target as h).e as EntryMap?
                if (entries != null) {
                    for (entry in entries.values as Collection<SurfaceEntry>) {
                        entry.release()
                    }
                }
            }
            else -> {
                // Loads the font, builds the emoji metadata from it, and reports the result to the
                // callback under the lock.
                val reporter = target as FontLoader
                val lock = reporter.lock
                synchronized(lock) {
                    // If no callback is set when the task starts, it returns without loading
                    // anything.
                    if (reporter.callback == null) return
                }
                try {
                    val font = reporter.fetchFont()
                    val status = font.resultCode
                    // Status 2 only takes and releases the lock. Any nonzero status, 2 included,
                    // then throws, and the catch below reports it to onFailed.
                    if (status == 2) {
                        // only acquires and releases the lock
                        synchronized(reporter.lock) {}
                    }
                    if (status != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                    val metadataRepo: EmojiMetadata = try {
                        TraceReflection.method
                        // The outer trace section begun here is ended in the matching finally. The
                        // inner sections close in their own finally blocks, so the sections stay
                        // nested even when an exception is thrown.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = reporter.context
                        val fonts = arrayOf(font)
                        val typefaceImpl = TypefaceFactory.impl
                        Trace.beginSection(SectionNames.truncate("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            typefaceImpl.b(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = kf_2.e(reporter.context, font.uri)
                        // A missing file mapping or typeface is turned into an exception, which
                        // reaches onFailed through the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            EmojiMetadata(typeface, MetadataReader.read(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock because it may have changed while
                    // the font loaded. If it is null, nothing is reported.
                    synchronized(reporter.lock) {
                        reporter.callback?.onLoaded(metadataRepo)
                    }
                    // cleanUp runs on both the success path and the failure path.
                    reporter.cleanUp()
                    return
                } catch (t: Throwable) {
                    synchronized(reporter.lock) {
                        reporter.callback?.onFailed(t)
                    }
                    reporter.cleanUp()
                }
            }
        }
    }
}
