/*
 * Private extension functions on o1_2, one per case, each casting the receiver's i, x_2 and y to
 * the types that case needs and then running a single step: swapping a LiveData source, writing a
 * non-fatal crash event, starting an action mode, completing an intent task, picking one of two
 * runnables by a closed flag, loading the emoji font, forwarding an HTTP result, configuring a
 * video encoder session, ending a view transition, registering camera callbacks, starting a screen
 * flash or a focus and metering run, stopping a codec, or showing a preview surface. A cast to the
 * wrong type throws ClassCastException before the step runs. A null value cast to a non-null type
 * also throws before the step runs.
 */
package androidx.camera.core.impl

import android.content.Intent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.ArrayMap
import android.util.Rational
import android.view.ActionMode
import android.view.View
import android.view.ViewGroup
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk
import helpers.FontConfigFactory
import helpers.FutureAdapter
import helpers.LoadCallback
import app.core2.AppLog
import actionmode.ActionModeHost
import actionmode.ActionModeSession
import actionmode.FloatingModeCallback
import actionmode.MenuPopulator
import actionmode.PrimaryModeCallback
import callbacks.TaggedCallback
import camera.BerthPosition
import camera.CanceledOperationException
import camera2.CameraControlCore
import camera2.FocusMeteringHandler
import camera2.FocusResultListener
import camera2.FocusTimeoutTask
import camera2.ScreenFlashStep
import camera2.ZoomRegionProvider
import camerautil.MeteringRequest
import camerautil.TimeSource
import capture.DetectionResult
import capturesession.StateCallbackWrapper
import crashevent.SessionEvent
import emoji.EmojiFontLoader
import encoder.CodecEncoder
import encoder.EncoderEventTask
import encoder.EncoderInputProvider
import encoder.EncoderStartTask
import encoder.EncoderState
import encoder.ObserverNotifyTask
import encoder.ObserverRegistry
import encoder.SurfaceInput
import entrydispatch.EntryDispatcher
import fontloading.FontMetadataLoader
import fontloading.LoaderCallback
import fontloading.MetadataLoader
import futures.FutureCompleter
import futureutils.FutureListenerTask
import futureutils.FutureUtils
import futureutils.ImmediateFuture
import http.DownloadResponse
import http.ExecutorCall
import http.ForwardingTask
import http.ResponseCallback
import intentservice.IntentTaskService
import livedata.MediatorHolder
import preview.SurfaceViewPreview
import quirks.QuirkRegistry
import recorder.EncoderSession
import recorder.EncoderSessionState
import recorder.RecordingController
import recorder.RecordingSpec
import recorder.RecordingSurfaceHandler
import recorder.SessionConfigureTask
import recorder.SessionFutureTask
import session.SurfaceSession
import surface.OutputTarget
import app.util.SurfaceRegistry
import tasks.TaskCompletion
import transition.TransitionController
import transition.TransitionEffect
import java.io.IOException
import java.util.Objects
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

// Cases of o1_2 that are library internals (Crashlytics, AppCompat action modes, Retrofit, EmojiCompat, CameraX): they read the library's private state, so they can't
// compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).

private fun o1_2.case0() {
                val holder = this.i as MediatorHolder
                val oldSource = this.x_2 as p1_2?
                val newSource = this.y as p1_2?
                val liveData: androidx.lifecycle.i0_2 = holder.mediator as androidx.lifecycle.m0_2
                // The old source goes to j only when there was one. The new source is passed to f
                // even when it is null, and always after the old one.
                if (oldSource != null) {
                    liveData.j(oldSource)
                }
                liveData.f(newSource)
}

private fun o1_2.case1() {
                val core = this.i as CrashReportCore
                val throwable = this.x_2 as Throwable?
                val map = Collections.EMPTY_MAP
                val controller = core.controller
                val thread = Thread.currentThread()
                val ofMillis = System.currentTimeMillis()
                val handler = controller.uncaughtHandler
                // The event is recorded only when the controller's uncaught-exception handler is
                // absent or not handling an exception at the moment, so a non-fatal report is
                // dropped while a crash is being handled.
                if (handler == null || !handler.handlingException.get()) {
                    val seconds = ofMillis / 1000L
                    val currentSessionId = controller.currentSessionId()
                    // Without an open session nothing is written and only a warning is logged.
                    if (currentSessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        // The event carries the session id, an empty map and the time in whole
                        // seconds: 12,345 ms gives 12 by integer division.
                        val event = SessionEvent(currentSessionId, seconds, map)
                        val writer = controller.eventWriter
                        val message = "Persisting non-fatal event for session $currentSessionId"
                        // Level 2 is Log.VERBOSE, so this message appears only where verbose
                        // logging is enabled for the tag. The event is written either way.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        writer.g(throwable, thread, "error", event, false)
                    }
                }
}

private fun o1_2.case2() {
                val callback = this.i as ActionModeHost
                val menuPopulator = this.x_2 as MenuPopulator?
                val sessionArg = this.y as ActionModeSession?

                val anchorView: View = callback.view
                // Android 6.0 (API 23) and later start the mode through l0_2.h with a floating
                // callback. Older versions use the view's own startActionMode with a primary
                // callback. Both callbacks wrap the same menu populator.
                val mode: ActionMode? = if (Build.VERSION.SDK_INT >= 23) {
                    androidx.appcompat.widget.l0_2.h(anchorView, FloatingModeCallback(menuPopulator))
                } else {
                    anchorView.startActionMode(PrimaryModeCallback(menuPopulator))
                }
                // The host keeps the result even when it is null, which replaces any mode it held
                // before.
                callback.actionMode = mode
                if (mode == null) {
                    // A null mode means none started, so the session is closed. A null session at
                    // this point throws NullPointerException.
                    sessionArg!!.close()
                }
}

private fun o1_2.case3() {
                val service = this.i as IntentTaskService
                val intent = this.x_2 as Intent?
                val completion = this.y as TaskCompletion?
                try {
                    // The finally block sets the completion's result even when handleIntent
                    // throws, so a waiter on the task is released. The exception still propagates
                    // afterwards, and a null completion throws NullPointerException there.
                    service.handleIntent(intent)
                } finally {
                    completion!!.setResult(null)
                }
}

private fun o1_2.case4() {
                val registry = this.i as SurfaceRegistry
                val runnable = this.x_2 as Runnable
                val runnable2 = this.y as Runnable
                // Exactly one runnable runs: the one from x_2 when the registry is closed, the one
                // from y otherwise.
                if (registry.closed) runnable.run() else runnable2.run()
}

/**
 * The output target and the entry are handed to dispatchEntry as they are, nulls included.
 */
private fun o1_2.case5() {
                (this.i as EntryDispatcher).dispatchEntry(this.x_2 as OutputTarget?, this.y as Map.Entry<*, *>?)
}

private fun o1_2.case6() {
                val session = this.i as SurfaceSession
                val runnable = this.x_2 as Runnable
                val runnable2 = this.y as Runnable
                // As in the registry case, a closed session runs the x_2 runnable and an open one
                // runs the y runnable.
                if (session.closed) runnable.run() else runnable2.run()
}

private fun o1_2.case7() {
                val fontLoader = this.i as EmojiFontLoader
                val callback = this.x_2 as LoadCallback
                val executor = this.y as ThreadPoolExecutor
                try {
                    // A device without a font config fails with a RuntimeException, which the
                    // catch below handles like any other load error.
                    val fontConfig = FontConfigFactory.create(fontLoader.context)
                    if (fontConfig == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = fontConfig.loader as FontMetadataLoader
                    // The executor is set under the loader's lock, so it is in place before load
                    // is called.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = executor
                    }
                    (fontConfig.loader as MetadataLoader).load(LoaderCallback(callback, executor))
                } catch (t: Throwable) {
                    // Any failure, whether thrown here or synchronously by load, reaches the
                    // callback and shuts the executor down, so nothing more is queued on it.
                    callback.onFailed(t)
                    executor.shutdown()
                }
}

private fun o1_2.case8() {
                val forwarder = this.i as ForwardingTask
                val callback = this.x_2 as ResponseCallback
                val response = this.y as DownloadResponse?
                val call = forwarder.target as ExecutorCall
                // A canceled call reports an IOException with the message "Canceled" even when a
                // response arrived. Otherwise the response, which may be null, goes to onResponse.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
}

private fun o1_2.case9() {
                val forwarder = this.i as ForwardingTask
                val callback = this.x_2 as ResponseCallback
                // The failure is forwarded with the forwarder's call as its target, and the
                // throwable may be null.
                val t = this.y as Throwable?
                callback.onFailure(forwarder.target as ExecutorCall, t)
}

private fun o1_2.case10() {
                val controller = this.i as RecordingController
                val surfaceRequest = this.x_2 as BerthPosition?
                val surfaceConfig = this.y as a3_2?

                val pendingRequest = controller.pendingRequest
                // An earlier request that is not yet serviced is dismissed before it is replaced,
                // rather than being left waiting.
                if (pendingRequest != null && !pendingRequest.isServiced()) {
                    pendingRequest.dismiss()
                }
                controller.pendingRequest = surfaceRequest
                controller.pendingSurfaceConfig = surfaceConfig
                // configureSurface receives the same request and config that were just stored,
                // with the flag true.
                controller.configureSurface(surfaceRequest, surfaceConfig, true)
}

private fun o1_2.case11() {
                val handler = this.i as RecordingSurfaceHandler
                val surfaceRequest = this.x_2 as BerthPosition
                val surfaceConfig = this.y as a3_2?

                val controller = handler.controller
                // A request that is already serviced skips straight to the warning below.
                if (!surfaceRequest.isServiced()) {
                    val currentSession = controller.encoderSession
                    val serialExecutor = controller.serialExecutor
                    // In states 1 and 3 the current session is kept when it already serves this request.
                    val keepSession = when (currentSession.state.ordinal) {
                        // Ordinals 0, 2 and 4 always build a new session. Ordinals 1 and 3 keep
                        // the current session only when it holds this very request object
                        // (identity, not equals), and any other ordinal throws. For example, a
                        // session at ordinal 3 that holds the same request is kept, and the
                        // warning is logged.
                        0, 2, 4 -> false
                        1, 3 -> currentSession.surfaceRequest === surfaceRequest
                        else -> throw IllegalStateException("State " + currentSession.state + " is not handled")
                    }
                    if (!keepSession) {
                        val createEncoderSession =
                            EncoderSession(controller.encoderFactory, serialExecutor, controller.encoderExecutor)
                        val spec = RecordingController.resolveSpec(controller.specSource) as RecordingSpec
                        val profilesProvider = controller.profilesProvider
                        val future: ListenableFuture<*>
                        // A freshly built session that is not at ordinal 0 is not configured.
                        // Instead it gets an already finished future that carries the
                        // IllegalStateException.
                        if (createEncoderSession.state.ordinal != 0) {
                            val e = IllegalStateException(
                                "configure() shouldn't be called in " + createEncoderSession.state
                            )
                            future = ImmediateFuture(1, e)
                        } else {
                            // The state and the request are set, and the ready and release futures
                            // are created, before the configure future, so those futures exist
                            // when configuration starts.
                            createEncoderSession.state = EncoderSessionState.INITIALIZING
                            createEncoderSession.surfaceRequest = surfaceRequest
                            AppLog.debug("VideoEncoderSession", "Create VideoEncoderSession: $createEncoderSession")
                            createEncoderSession.readyFuture =
                                FutureAdapter.getFuture(SessionFutureTask(createEncoderSession, 0))
                            createEncoderSession.releaseFuture =
                                FutureAdapter.getFuture(SessionFutureTask(createEncoderSession, 1))
                            val configureFuture = FutureAdapter.getFuture(
                                SessionConfigureTask(createEncoderSession, surfaceRequest, surfaceConfig, profilesProvider, spec)
                            )
                            // The configure result goes to the session's tagged callback on the
                            // session's own executor.
                            val sessionCallback = TaggedCallback(18, createEncoderSession)
                            val sessionExecutor = createEncoderSession.executor
                            configureFuture.addListener(
                                FutureListenerTask(0, configureFuture, sessionCallback),
                                sessionExecutor
                            )
                            future = FutureUtils.wrap(configureFuture)
                        }
                        // The controller takes the new session in both branches, even when the
                        // session's future carries the error. The forwarding listener then reacts
                        // to that future on the serial executor.
                        controller.encoderSession = createEncoderSession
                        val forwarder = ForwardingTask(5, handler, createEncoderSession, false)
                        future.addListener(FutureListenerTask(0, future, forwarder), serialExecutor)
                        // Returning here skips the warning. The warning is logged only when the
                        // request was already serviced or the current session was kept.
                        return
                    }
                }
                AppLog.warn(
                    "Recorder",
                    "Ignore the SurfaceRequest $surfaceRequest isServiced: ${surfaceRequest.isServiced()} " +
                            "VideoEncoderSession: ${controller.encoderSession} has been configured with a persistent " +
                            "in-progress recording."
                )
}

private fun o1_2.case13() {
                val viewGroup = this.i as ViewGroup
                val view = this.x_2 as View?
                val effect = this.y as TransitionEffect

                // The view's transition ends before the effect is completed on its controller.
                viewGroup.endViewTransition(view)
                (effect.operationInfo.controller as TransitionController).completeEffect(effect)
}

private fun o1_2.case14() {
                // The handler joins the callback set and is mapped to its executor. Registering
                // the same handler again keeps a single set entry and replaces its executor.
                val control = this.i as CameraControlCore
                val executor = this.x_2 as Executor?
                val loadingHandler = this.y as n_2?

                val registry = control.sessionCallbacks
                (registry.callbacks as HashSet<Any?>).add(loadingHandler)
                (registry.executors as ArrayMap<Any?, Any?>).put(loadingHandler, executor)
}

private fun o1_2.case15() {
                val step = this.i as ScreenFlashStep
                val screenFlashCompleteSignal = this.x_2 as AtomicReference<*>
                val completer = this.y as FutureCompleter

                AppLog.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")

                val screenFlash = step.screenFlash
                val currentTimeMillis = System.currentTimeMillis()
                // The deadline is three seconds after now: at 10,000 ms it is 13,000 ms. It is
                // passed to a together with the value held by the signal reference, which may be
                // null.
                screenFlash.a(
                    TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis,
                    screenFlashCompleteSignal.get() as DetectionResult?
                )

                // The completer is set to null only after that call returns, so a step waiting on
                // it resumes afterwards.
                completer.set(null)
}

private fun o1_2.case16() {
                val metering = this.i as FocusMeteringHandler
                val completer = this.x_2 as FutureCompleter
                val action = this.y as MeteringRequest

                // An inactive camera fails the future with CanceledOperationException and changes
                // nothing else.
                if (!metering.active) {
                    completer.setException(CanceledOperationException("Camera is not active."))
                } else {
                    val cropRect = (metering.control.zoomControl.zoomRegionSource as ZoomRegionProvider).getCropRegion()
                    // Without a default aspect ratio, the crop region's width over its height is
                    // used. For example, a 4000 by 3000 region gives Rational(4000, 3000).
                    val activeArraySizeAtZoomRatioOne = metering.defaultAspectRatio ?: run {
                        val rect = (metering.control.zoomControl.zoomRegionSource as ZoomRegionProvider).getCropRegion()
                        Rational(rect.width(), rect.height())
                    }
                    // A camera that doesn't report a maximum region count for a kind counts as 0
                    // for that kind.
                    val focusMeteringActionAf = metering.toMeteringRectangles(
                        action.afPoints as List<*>?,
                        metering.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int? ?: 0,
                        activeArraySizeAtZoomRatioOne, cropRect, 1
                    )
                    val focusMeteringActionAe = metering.toMeteringRectangles(
                        action.aePoints as List<*>?,
                        metering.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int? ?: 0,
                        activeArraySizeAtZoomRatioOne, cropRect, 2
                    )
                    val focusMeteringActionAwb = metering.toMeteringRectangles(
                        action.awbPoints as List<*>?,
                        metering.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int? ?: 0,
                        activeArraySizeAtZoomRatioOne, cropRect, 4
                    )

                    // If none of the three lists keeps a point, the future fails with
                    // IllegalArgumentException and the earlier run is left untouched.
                    if (focusMeteringActionAf.isEmpty() && focusMeteringActionAe.isEmpty() && focusMeteringActionAwb.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        (metering.control.resultListeners.callbacks as HashSet<Any?>).remove(metering.resultListener)
                        val runningCompleter = metering.runningCompleter
                        // A run already in progress is failed with "Cancelled by another
                        // startFocusAndMetering()" before the new completer takes its place.
                        if (runningCompleter != null) {
                            runningCompleter.setException(CanceledOperationException("Cancelled by another startFocusAndMetering()"))
                            metering.runningCompleter = null
                        }
                        (metering.control.resultListeners.callbacks as HashSet<Any?>).remove(null)
                        val autoCancelFuture = metering.autoCancelFuture
                        if (autoCancelFuture != null) {
                            autoCancelFuture.cancel(true)
                            metering.autoCancelFuture = null
                        }
                        metering.runningCompleter = completer

                        val emptyRectangles = FocusMeteringHandler.EMPTY_RECTANGLES
                        val array = focusMeteringActionAf.toArray(emptyRectangles)
                        val array2 = focusMeteringActionAe.toArray(emptyRectangles)
                        val array3 = focusMeteringActionAwb.toArray(emptyRectangles)

                        val scheduler = metering.scheduler
                        val cameraControlInternal = metering.control
                        (cameraControlInternal.resultListeners.callbacks as HashSet<Any?>).remove(metering.resultListener)
                        val pendingAutoCancel = metering.autoCancelFuture
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true)
                            metering.autoCancelFuture = null
                        }
                        val timeoutFuture = metering.timeoutFuture
                        // Pending auto-cancel and timeout tasks are canceled and cleared before
                        // new ones are scheduled for this run.
                        if (timeoutFuture != null) {
                            timeoutFuture.cancel(true)
                            metering.timeoutFuture = null
                        }
                        metering.afRectangles = array
                        metering.aeRectangles = array2
                        metering.awbRectangles = array3

                        val focusTimeoutMs: Long
                        // With at least one AF rectangle, focus starts as not done, and
                        // triggerAf(true) runs after the session config update. With none, focus
                        // counts as done at once and no AF trigger is sent.
                        if (array.size > 0) {
                            metering.autoFocusStarted = true
                            metering.focusDone = false
                            metering.focusSucceeded = false
                            focusTimeoutMs = cameraControlInternal.updateSessionConfig()
                            metering.triggerAf(true)
                        } else {
                            metering.autoFocusStarted = false
                            metering.focusDone = true
                            metering.focusSucceeded = false
                            focusTimeoutMs = cameraControlInternal.updateSessionConfig()
                        }
                        metering.currentAfState = 0
                        // This is true only when getSupportedAfMode(1) returns 1.
                        val mayCompleteOnContinuousFocusModeAutoOrContinuousPicture =
                            cameraControlInternal.getSupportedAfMode(1) == 1

                        val resultListener = FocusResultListener(
                            metering,
                            mayCompleteOnContinuousFocusModeAutoOrContinuousPicture,
                            focusTimeoutMs
                        )
                        metering.resultListener = resultListener
                        cameraControlInternal.addResultListener(resultListener)
                        // Each run raises the sequence by one, and both scheduled tasks carry the
                        // new value; for example, 7 becomes 8.
                        val sequence = metering.focusSequence + 1L
                        metering.focusSequence = sequence

                        val unit = TimeUnit.MILLISECONDS
                        // The timeout task fires after 5000 ms. A positive autoCancelDurationMs
                        // adds a second task, so 3000 schedules tasks at 3 s and at 5 s, while 0
                        // or less schedules only the timeout.
                        metering.timeoutFuture = scheduler.schedule(FocusTimeoutTask(metering, sequence, 1), 5000L, unit)

                        val autoCancelDurationInMillis = action.autoCancelDurationMs
                        if (autoCancelDurationInMillis > 0L) {
                            metering.autoCancelFuture = scheduler.schedule(
                                FocusTimeoutTask(metering, sequence, 2),
                                autoCancelDurationInMillis, unit
                            )
                        }
                    }
                }
}

private fun o1_2.case17() {
                val wrapper = this.i as StateCallbackWrapper
                val cameraCaptureSession = this.x_2 as CameraCaptureSession
                val surface = this.y as Surface

                wrapper.delegate.onSurfacePrepared(cameraCaptureSession, surface)
}

private fun o1_2.case18() {
                // The message and the throwable, either of which may be null, reach notifyError
                // together in one object.
                val listener = this.i as EncoderListener
                val message = this.x_2 as String?
                val throwable = this.y as Throwable?

                listener.notifyError(d0_2(message, throwable))
}

private fun o1_2.case19() {
                val encoder = this.i as CodecEncoder
                val pendingBuffers = this.x_2 as ArrayList<*>
                val runnable = this.y as Runnable

                // In the ERROR state the codec is neither flushed nor stopped, but the runnable
                // and the state handling below still run.
                if (encoder.state != EncoderState.ERROR) {
                    if (!pendingBuffers.isEmpty()) {
                        AppLog.debug(encoder.tag, "encoded data and input buffers are returned")
                    }
                    // A surface input that is not yet released is flushed instead of stopped,
                    // unless StopCodecAfterSurfaceRemovalCrashMediaServerQuirk is present.
                    // codecFlushed records the flush so that the reset below is skipped.
                    if (encoder.input is SurfaceInput && !encoder.inputReleased &&
                        QuirkRegistry.quirks.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk::class.java) == null
                    ) {
                        encoder.codec.flush()
                        encoder.codecFlushed = true
                    } else {
                        encoder.codec.stop()
                    }
                }
                runnable.run()
                // The state is read after the runnable has run, so any change the runnable makes
                // decides what follows.
                val state = encoder.state
                // PENDING_RELEASE releases the encoder, and every other state returns it to
                // CONFIGURED. A pending start posts a start task stamped with the current time,
                // and PENDING_START_PAUSED also pauses right after, so the encoder starts already
                // paused.
                if (state == EncoderState.PENDING_RELEASE) {
                    encoder.releaseInternal()
                } else {
                    if (!encoder.codecFlushed) {
                        encoder.reset()
                    }
                    encoder.setState(EncoderState.CONFIGURED)
                    if (state == EncoderState.PENDING_START || state == EncoderState.PENDING_START_PAUSED) {
                        val startTime = TimeSource.now()
                        encoder.encoderExecutor.execute(EncoderStartTask(encoder, startTime, 1))
                        if (state == EncoderState.PENDING_START_PAUSED) {
                            encoder.pause()
                        }
                    }
                }
}

private fun o1_2.case20() {
                val registry = this.i as ObserverRegistry
                val observer = this.x_2 as v1_2
                val executor = this.y as Executor

                // Registering an observer again replaces its executor. The observer is then told
                // the current state on that executor at once.
                val observers = registry.observers as MutableMap<Any?, Any?>
                observers.put(observer, executor)
                val currentState = registry.currentState
                executor.execute(ObserverNotifyTask(observer, currentState))
}

private fun o1_2.case21() {
                val provider = this.i as EncoderInputProvider
                val executor = this.x_2 as Executor
                val listener = this.y as EncoderListener?

                val encoder = provider.encoder
                // In the ERROR state nothing is posted. A null listener throws
                // NullPointerException, and the catch, which handles only a rejected post, doesn't
                // stop it.
                if (encoder.state != EncoderState.ERROR) {
                    try {
                        Objects.requireNonNull(listener)
                        executor.execute(EncoderEventTask(listener, 1))
                    } catch (e: RejectedExecutionException) {
                        AppLog.error(encoder.tag, "Unable to post to the supplied executor.", e)
                    }
                }
}

private fun o1_2.case23() {
                val preview = this.i as SurfaceViewPreview
                val surfaceRequest = this.x_2 as BerthPosition
                val completeListener = this.y as androidx.camera.view.g_2?

                val surfaceViewImpl = preview.surfaceCallback
                // Any earlier request is canceled before the new one is looked at.
                surfaceViewImpl.cancelPreviousRequest()
                // A set skipNextRequest flag is used up by exactly one request, which is
                // invalidated instead of shown. The request after it is handled normally.
                if (surfaceViewImpl.skipNextRequest) {
                    surfaceViewImpl.skipNextRequest = false
                    surfaceRequest.invalidate()
                } else {
                    surfaceViewImpl.surfaceRequest = surfaceRequest
                    surfaceViewImpl.completeListener = completeListener
                    val size = surfaceRequest.getResolution()
                    surfaceViewImpl.resolution = size
                    // surfaceProvided starts out false for each new request.
                    surfaceViewImpl.surfaceProvided = false
                    // When the surface can't be completed yet, the holder's fixed size is set to
                    // the request's resolution, for example 1920 by 1080, and the request waits
                    // for the new surface.
                    if (!surfaceViewImpl.tryToComplete()) {
                        AppLog.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceViewImpl.preview.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight())
                    }
                }
}
