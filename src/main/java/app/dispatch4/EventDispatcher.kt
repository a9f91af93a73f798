/*
 * Bundles many unrelated callbacks into one class whose behavior depends on the kind code and the
 * object held in target. Each method casts target to the one type it needs, so calling a method on
 * an instance built with another target throws ClassCastException. The methods cover sending a
 * request over a binder, reacting to task success or failure, keyboard and focus handling, a
 * camera focus message and torch decision, socket reconnect results, analytics session start,
 * index mapping around mask positions and map marker drags. The secondary constructors and the
 * companion factory fix the kind and build the matching target.
 */
package app.dispatch4

import android.app.ActivityManager
import android.content.ClipDescription
import android.content.Context
import android.graphics.Region
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.media.MediaCodec
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.core.impl.d0_2
import androidx.camera.core.impl.g2_2

import com.google.android.gms.maps.model.LatLng

import base.BaseClient
import binder.BaseProxy
import callbacks.MarkerDragListener
import cameracompat.CharacteristicsCompat
import camerautil.ControlModes
import clientservice.ParcelCodec
import clientservice.ServiceClient
import clientservice.ServiceProxy
import clientservice.TaskCallback
import compat.CompatImpl
import consumers.ResultConsumer
import content.InputContentApi25
import dynamicrange.Api33DynamicRanges
import dynamicrange.DynamicRangeDefaults
import encoder.EncoderCallback
import holders.Holder
import imaging.CaptureHandle
import app.core2.AppLog
import mapmodel.MapMarker
import mapscompose.DragPhase
import mapscompose.MapNodeRegistry
import mapscompose.MarkerElement
import mask.MaskPositions
import nodes.NodeRef
import orientation.DirectionSpec
import quirks.KnownDeviceQuirks
import reconnect.ReconnectCallback
import remote.TaskListener
import requests.RequestParams
import runnables.ViewTask
import scanner.CameraController
import sizing.MeasureContext
import socket.NamespaceSocket
import socket.ConnectionManager
import socket.ReconnectHandler
import app.dispatch2.ComposeUtils
import tasks.TaskCompletion
import text.OffsetTranslator
import validation.StateChecks
import work.PendingTask

open class EventDispatcher(val kind: Int, var target: Any?) : MarkerDragListener,
    ResultConsumer, OffsetTranslator, TaskListener {

    /**
     * Writes the interface token, a TaskCallback wrapping the task source as the reply binder, and
     * the request parameters into a fresh parcel, then transacts it with code 3. The order of
     * writes sets the layout the service reads. Results come back through the callback, not
     * through this method.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val client: BaseClient = o1 as ServiceClient
        val taskSource = o2 as TaskCompletion
        val callback = TaskCallback(2, taskSource)
        val proxy: BaseProxy = client.getService() as ServiceProxy
        val request = target as RequestParams
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        parcel.writeStrongBinder(callback)
        ParcelCodec.writeParcelable(parcel, request)
        proxy.transact(parcel, 3)
    }

    /**
     * Kinds 5 and 18 ignore success; every other kind runs target as a PendingTask, so those
     * instances must hold one.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            5 -> {
            }
            18 -> {
            }
            else -> {
                (target as PendingTask).run()
            }
        }
    }

    /**
     * Kind 5 forwards the error to the callback held in target's Holder, with code 1 for a
     * MediaCodec.CodecException and 0 for anything else; kind 18 closes the capture handle; other
     * kinds drop the failure.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            5 -> {
                val callback = (target as Holder).value as EncoderCallback
                if (e is MediaCodec.CodecException) {
                    callback.onError(e.message, 1, e)
                } else {
                    callback.onError(e.message, 0, e)
                }
            }
            18 -> {
                (target as CaptureHandle).close()
            }
            else -> {
            }
        }
    }

    /**
     * Does nothing when target is null; otherwise asks the input method manager to hide the soft
     * keyboard for the view's window, with no flags.
     */
    fun hideKeyboard() {
        val v = target as View? ?: return
        val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun requestFocusOnView() {
        val v = this.target as View?
        if (v != null) {
            var view: View? = null
            // A text editor, or any view in edit mode, takes focus itself; otherwise the view
            // already holding focus in the hierarchy is used, and when there is none the root's
            // content view is the fallback.
            if (v.isInEditMode || v.onCheckIsTextEditor()) {
                v.requestFocus()
                view = v
            } else {
                view = v.rootView.findFocus()
            }

            if (view == null) {
                view = v.rootView.findViewById(android.R.id.content)
            }

            // The task is posted only when the chosen view's window has focus, so nothing is
            // queued for a window without focus.
            if (view != null && view.hasWindowFocus()) {
                view.post(ViewTask(2, view))
            }
        }
    }

    /**
     * Sends message 6 to the controller's handler with arg1 set to 1 when c is true and 0
     * otherwise, and the camera's current focus mode string as the object.
     */
    fun sendFocusMode(c: Boolean, compCam: Camera) {
        val h = (target as CameraController).handler
        h.sendMessage(
            h.obtainMessage(6, (if (c) 1 else 0), 0, compCam.getParameters().getFocusMode())
        )
    }

    fun shouldUseFlashModeTorch(): Boolean {
        val quirk = target as TorchFlashRequiredFor3aUpdateQuirk?
        var v = false
        // With no quirk the answer is false. Otherwise below API 28 it is always true; on API 28
        // or later it is true only when supportedAeMode does not return 5.
        if (quirk != null) {
            val characteristics = quirk.a
            // Torch is needed unless the device supports the external-flash AE mode (5)
            if (Build.VERSION.SDK_INT < 28 || ControlModes.supportedAeMode(characteristics, 5) != 5) {
                v = true
            }
        }
        AppLog.debug("UseFlashModeTorchFor3aUpdate", "shouldUseFlashModeTorch: " + v)
        return v
    }

    /**
     * A non-null d0 is treated as a failed attempt: the reconnecting flag is cleared before
     * reconnect is called again, and reconnect_error carries d0. A null d0 is success.
     */
    fun onReconnectResult(d0: d0_2?) {
        val handler = (target as ReconnectCallback).handler as ReconnectHandler
        if (d0 != null) {
            ConnectionManager.logger.fine("reconnect attempt error")
            val manager = handler.manager
            manager.reconnecting = false
            manager.reconnect()
            handler.manager.emitAll("reconnect_error", d0)
            return
        }
        ConnectionManager.logger.fine("reconnect success")
        val manager = handler.manager
        val backoff = manager.backoff
        // The attempt count is read before it is reset, so after three failed tries the reconnect
        // event carries 3 rather than 0.
        val attempts = backoff.attempts
        manager.reconnecting = false
        backoff.attempts = 0
        // Every namespace socket gets its id refreshed from the manager under its own key before
        // listeners hear reconnect.
        for (entry in manager.namespaces.entries) {
            val key = entry.key as String
            (entry.value as NamespaceSocket).id = manager.socketId(key)
        }
        manager.emitAll("reconnect", attempts)
    }

    /**
     * When the session has timed out at the current time, marks that a new session is needed; a
     * session starts right away only if the process importance is 100, which the code logs as
     * foreground. Otherwise the flag stays set for startSessionAt to act on later.
     */
    fun checkForeground() {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val runtime = tracker.runtime as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        if (prefs.isSessionTimedOut(System.currentTimeMillis())) {
            val currentPrefs = runtime.prefs
            MeasurementRuntime.checkPrefs(currentPrefs)
            currentPrefs.startNewSession.set(true)
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == 100) {
                val logger = runtime.logger
                MeasurementRuntime.checkLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun isDebugLogging(): Boolean {
        val logger = (target as MeasurementRuntime).logger
        MeasurementRuntime.checkLogger(logger)
        return Log.isLoggable(logger.getLogTag(), 3)
    }

    /**
     * Records eventMillis as the last activity time on every call, and starts a session whenever
     * the start flag is set, whether set here after a timeout or left set by an earlier call such
     * as checkForeground.
     */
    fun startSessionAt(eventMillis: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        tracker.checkSessionReady()
        val runtime = tracker.runtime as MeasurementRuntime
        val prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        // A timeout also resets the activity tracker's session before the flag is acted on.
        if (prefs.isSessionTimedOut(eventMillis)) {
            MeasurementRuntime.checkPrefs(prefs)
            prefs.startNewSession.set(true)
            runtime.activityTracker().resetSession()
        }
        MeasurementRuntime.checkPrefs(prefs)
        prefs.lastActivityTime.set(eventMillis)
        if (prefs.startNewSession.get()) {
            startSession(eventMillis)
        }
    }

    /**
     * Runs only when the runtime is enabled; when it is not, nothing is written and the start flag
     * stays as it was.
     */
    fun startSession(eventMillis: Long) {
        val tracker = target as SessionTracker
        tracker.checkOnWorkerThread()
        val runtime = tracker.runtime as MeasurementRuntime
        if (runtime.isEnabled()) {
            val prefs = runtime.prefs
            MeasurementRuntime.checkPrefs(prefs)
            prefs.lastActivityTime.set(eventMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = runtime.logger
            MeasurementRuntime.checkLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")
            // The session id is the event time in whole seconds, so 5250 ms gives 5; it is set as
            // the _sid user property, saved in prefs and sent with the _s event.
            val sessionId = eventMillis / 1000L
            val eventLogger = runtime.eventLogger
            MeasurementRuntime.checkEventLogger(eventLogger)
            eventLogger.setUserProperty(eventMillis, sessionId, "auto", "_sid")
            MeasurementRuntime.checkPrefs(prefs)
            prefs.sessionId.set(sessionId)
            // Clearing the flag here keeps startSessionAt from starting the same session again.
            prefs.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementRuntime.checkEventLogger(eventLogger)
            eventLogger.logEvent(eventMillis, bundle, "auto", "_s")
            val rollouts = prefs.rolloutState.get()
            // The _ssr event carrying the rollout string is sent only when the stored rollout
            // state is non-empty.
            if (!TextUtils.isEmpty(rollouts)) {
                val rolloutBundle = Bundle()
                rolloutBundle.putString("_ffr", rollouts)
                MeasurementRuntime.checkEventLogger(eventLogger)
                eventLogger.logEvent(eventMillis, rolloutBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Uses the three mask positions as thresholds, subtracting one more for each one passed; with
     * first=2, second=5, third=8, index 1 stays 1, 4 becomes 3, 9 becomes 7, and anything above 9
     * is clamped to 8.
     */
    override fun mapIndexBeforeInsert(index: Int): Int {
        val positions = target as MaskPositions
        return when {
            index <= positions.first - 1 -> index
            index <= positions.second - 1 -> index - 1
            index <= positions.third + 1 -> index - 2
            else -> positions.third
        }
    }

    /**
     * Adds one for each mask position passed; with first=2, second=5, third=8, index 1 stays 1, 3
     * becomes 4, 8 becomes 10, and anything past 8 is clamped to 10.
     */
    override fun mapIndexAfterInsert(index: Int): Int {
        val positions = target as MaskPositions
        return when {
            index < positions.first -> index
            index < positions.second -> index + 1
            index <= positions.third -> index + 2
            else -> positions.third + 2
        }
    }

    /**
     * Every MarkerElement whose marker equals the dragged one is updated; the loop does not stop
     * at the first match, and other decorations are skipped.
     */
    override fun onMarkerDrag(marker: MapMarker) {
        val registry = target as MapNodeRegistry
        for (node in registry.decorations) {
            if (node !is MarkerElement) {
                continue
            }
            if (node.marker != marker) {
                continue
            }
            val newPosition: LatLng = marker.getPosition()
            val info = node.dragInfo
            info.dragging.value = true
            info.updatePosition(newPosition)
            info.dragPhase.value = DragPhase.DRAG
        }
    }

    override fun onMarkerDragEnd(marker: MapMarker) {
        val registry = target as MapNodeRegistry
        for (node in registry.decorations) {
            if (node !is MarkerElement) {
                continue
            }
            if (node.marker != marker) {
                continue
            }
            val newPosition: LatLng = marker.getPosition()
            val info = node.dragInfo
            val dragging = info.dragging
            // Dragging is true while the final position is written and false right after, then the
            // phase moves to END.
            dragging.value = true
            info.updatePosition(newPosition)
            dragging.value = false
            info.dragPhase.value = DragPhase.END
        }
    }

    /**
     * Same scan as onMarkerDrag, but the phase is set to START.
     */
    override fun onMarkerDragStart(marker: MapMarker) {
        val registry = target as MapNodeRegistry
        for (node in registry.decorations) {
            if (node !is MarkerElement) {
                continue
            }
            if (node.marker != marker) {
                continue
            }
            val newPosition: LatLng = marker.getPosition()
            val info = node.dragInfo
            info.dragging.value = true
            info.updatePosition(newPosition)
            info.dragPhase.value = DragPhase.START
        }
    }

    companion object {
        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): EventDispatcher {
            val sdk = Build.VERSION.SDK_INT
            var result: EventDispatcher? = null
            if (sdk >= 33) {
                val dynamicRangeProfiles =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (dynamicRangeProfiles != null) {
                    StateChecks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdk >= 33
                    )
                    result = EventDispatcher(2, Api33DynamicRanges(dynamicRangeProfiles))
                }
            }
            if (result == null) {
                return DynamicRangeDefaults.DEFAULT
            }
            return result
        }
    }

    /**
     * The middle argument is accepted and discarded.
     */
    constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

    /**
     * Kind 9 holds the torch quirk looked up in quirks, which may be null; shouldUseFlashModeTorch
     * then answers false.
     */
    constructor(quirks: g2_2) : this(9, quirks.b(TorchFlashRequiredFor3aUpdateQuirk::class.java) as TorchFlashRequiredFor3aUpdateQuirk?)

    /**
     * Kind 15 with a fresh CompatImpl; the three arguments are not used.
     */
    constructor(node: NodeRef, measureContext: MeasureContext, directionSpec: DirectionSpec) : this(15, CompatImpl())

    /**
     * Picks the target from the kind: a Region for 6, the extra-cropping quirk for 8 (possibly
     * null), null for 14, and a mutable state holding false for any other kind.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        6 -> Region()
        8 -> KnownDeviceQuirks.quirks.b(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
        14 -> null
        else -> ComposeUtils.mutableStateOf(false)
    })

    /**
     * Kind 10; API 25 and up wrap the content in InputContentApi25, older versions in CompatImpl
     * built from the same values and 1.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(10, if (Build.VERSION.SDK_INT >= 25)
        InputContentApi25(contentUri, description, linkUri)
    else
        CompatImpl(contentUri, description, linkUri, 1)
    )

    private fun ignoreError(e: Throwable) {
    }
}
