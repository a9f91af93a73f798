/*
 * Each private extension runs one mode of ActionRunnable. It casts the runnable's primary and
 * secondary fields to the types that mode expects, then takes one step: it delivers a camera or
 * surface result to a listener, moves the recorder's video-source state, creates or releases
 * surfaces and textures, completes a Completer, or removes an entry from a camera registry.
 * Whatever fills primary and secondary must match the mode number, because a pair of the wrong
 * types fails with ClassCastException at the first cast. The mode-2 constructor stores the surface
 * key and session in the order case2 reads them back.
 */
package app.util

// Cases of ActionRunnable that are library internals (CameraX camera2/core/video internals, Firebase datatransport, AndroidX Fragment, kotlinx.coroutines select, view translation): they read the library's private state, so they
// can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of
// the build (build/excluded.txt).

import android.app.job.JobParameters
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import android.view.View
import androidx.camera.core.impl.c3_2
import androidx.camera.core.impl.l2_2
import androidx.camera.core.impl.n2_2
import androidx.camera.core.impl.n_2
import androidx.camera.core.impl.p2_2
import androidx.camera.core.impl.s2
import androidx.camera.core.impl.v1_2
import androidx.camera.core.impl.y0_2
import androidx.core.util.Consumer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import app.camera.CameraListener
import app.camera.CameraRegistry
import app.camera.CameraRequest
import app.cards4.BerthPosition
import app.cards4.ResultEvent
import app.completion.CompletionCallback
import app.concurrent.Completer
import app.core2.AppLog
import app.effects.ContentInnerLambda
import app.effects.TransactionService
import app.facedetect.DispatchConsumer
import app.futures.Futures
import app.gl.ThreadUtil
import app.insets.FacePayCardContinuation
import app.priority.Priority
import app.recorder.CaptureSession
import app.recorder.CarDetailScreen
import app.recorder.CardAddedEvent
import app.recorder.CardBalanceEvent
import app.recorder.RecorderSession
import app.select.TimeoutClause
import app.session.CameraController
import app.session.CameraSession
import app.session.CaptureCallback
import app.session.CaptureCallbacks
import app.session.ListenerKey
import app.session.PaymentController
import app.session.SessionAction
import app.strictmode.PolicyViolation
import app.surface.SurfaceCallback
import app.surface.SurfaceSession
import app.transport.ProcessorRegistry
import app.translation.TranslationRequest
import app.ui.bridge.FlashAction
import app.ui2.RxCompat
import app.ui2.TranslationResponseHandler
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import uz.myid.android.sdk.capture2.d_2
import uz.myid.android.sdk.callback10.e_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance

private fun ActionRunnable.case0() {
            // Mode 0 wraps the primary value in a ResultEvent and hands it to whatever consumer
            // the AtomicReference holds when this runs, so a consumer set after the runnable was
            // built still receives it.
            0 -> {
                val result = primary as SurfaceKey
                val listenerRef = secondary as AtomicReference<Consumer<ResultEvent>>
                listenerRef.get().accept(ResultEvent(result))
            }
}

private fun ActionRunnable.case21() {
            // Mode 21 calls the primary's method with the secondary value and the
            // SESSION_ERROR_SURFACE_NEEDS_RESET constant.
            21 -> {
                (primary as n2_2).a(secondary as s2, p2_2.SESSION_ERROR_SURFACE_NEEDS_RESET)
            }
}

private fun ActionRunnable.case22() {
            // Mode 22 removes a listener key from the session's result-callback set by equals and
            // hashCode; an absent or null key leaves the set unchanged.
            22 -> {
                val node = primary as CameraSession
                val displayInfo = secondary as ListenerKey?
                (node.resultCallbacks.listeners as HashSet<Any?>).remove(displayInfo)
            }
}

private fun ActionRunnable.case3() {
            3 -> {
                // Mode 3 schedules the holder's factory at Priority.HIGHEST through
                // ProcessorRegistry's scheduler, with 1 as the second argument, then releases the
                // latch.
                val scriptHost = primary as WorkerHolder
                val latch = secondary as CountDownLatch
                // Any exception from scheduling is swallowed so that countDown below still runs;
                // otherwise a thread waiting on the latch would never be released.
                try {
                    val prioritized = scriptHost.context.factory.withPriority(Priority.HIGHEST)
                    ProcessorRegistry.getInstance().scheduler.schedule(
                        prioritized,
                        1
                    )
                } catch (e: Exception) {
                    // ignore
                }
                latch.countDown()
            }
}

private fun ActionRunnable.case6() {
            6 -> {
                // Mode 6 forwards the translation request and its LongSparseArray of values keyed
                // by long ids to TranslationResponseHandler.
                TranslationResponseHandler.applyTranslationResponses(
                    primary as TranslationRequest,
                    secondary as LongSparseArray<Any?>
                )
            }
}

private fun ActionRunnable.case7() {
            7 -> {
                val session = primary as RecorderSession
                val newState = secondary as CarDetailScreen
                // The old state is read before the new one is written so the comparison below can
                // tell a real transition from a repeat; the field is updated in every case.
                val lastState = session.videoSourceState
                session.videoSourceState = newState
                if (lastState != newState) {
                    AppLog.debug("Recorder", "Video source has transitioned to state: $newState")
                    // INACTIVE with no recording running cancels and clears the stuck timer, then
                    // calls onVideoSourceInactive; while a recording is active, only the state
                    // write and the log happen.
                    if (newState == CarDetailScreen.INACTIVE) {
                        if (session.activeRecording == null) {
                            val sessionStuckTimer = session.stuckTimer
                            if (sessionStuckTimer != null) {
                                // The cancelled flag keeps the timer from being cancelled twice,
                                // but the session's reference is dropped either way.
                                if (!sessionStuckTimer.cancelled) {
                                    sessionStuckTimer.cancelled = true
                                    val timerFuture = sessionStuckTimer.future
                                    if (timerFuture != null) {
                                        // cancel(false) lets a timer task already running finish
                                        // instead of interrupting it.
                                        timerFuture.cancel(false)
                                        sessionStuckTimer.future = null
                                    }
                                }
                                session.stuckTimer = null
                            }
                            session.onVideoSourceInactive()
                        }
                    } else if (newState == CarDetailScreen.ACTIVE_NON_STREAMING) {
                        // cancel returns false when the configure future has already completed, so
                        // the camera registry is released only when a pending configuration was
                        // actually stopped.
                        val configureFuture = session.configureFuture
                        if (configureFuture != null && configureFuture.cancel(false)) {
                            val sessionConfig = session.cameraRegistry
                            if (sessionConfig != null) {
                                RecorderSession.releaseRegistry(sessionConfig)
                            }
                        }
                    }
                } else {
                    // A repeated state only logs; none of the handling above runs.
                    AppLog.debug("Recorder", "Video source transitions to the same state: $newState")
                }
            }
}

private fun ActionRunnable.case9() {
            9 -> {
                val captureSession = primary as CaptureSession
                val expectedSync = secondary as y0_2?
                if (expectedSync === captureSession.currentConfig) {
                    captureSession.refresh()
                }
            }
}

private fun ActionRunnable.case11() {
            11 -> {
                val cardAddedEvent = primary as CardAddedEvent
                // Mode 11 passes the surface, which may be null, straight to the event's surface
                // listener.
                val isSurfaceProviderSet = secondary as Surface?
                cardAddedEvent.surfaceListener.onSurface(isSurfaceProviderSet)
            }
}

private fun ActionRunnable.case10() {
            10 -> {
                val event = primary as CardBalanceEvent
                // Mode 10 calls the listener's method with the balance event.
                val listener = secondary as l2_2
                listener.o(event)
            }
}

private fun ActionRunnable.case12() {
            12 -> {
                // Mode 12 applies the primary, used as a ContentInnerLambda, to the transaction
                // service.
                val action: ContentInnerLambda = primary as androidx.fragment.app.a_2
                val sessionConfig = secondary as TransactionService
                action.applyOperation(sessionConfig)
            }
}

private fun ActionRunnable.case13() {
            13 -> {
                val select = primary as SelectInstance<*>
                val clause = secondary as TimeoutClause
                // Mode 13 offers the timeout clause with Unit as its result; if another clause
                // already won the select, trySelect returns false and nothing further happens.
                select.trySelect(clause, Unit)
            }
}

private fun ActionRunnable.case14() {
            14 -> {
                val message = primary as String?
                val violation = secondary as PolicyViolation
                // The violation is logged with the message, then rethrown so the penalty ends the
                // thread that runs this runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                throw violation
            }
}

private fun ActionRunnable.case15() {
            15 -> {
                val session = primary as CameraSession
                val completer = secondary as Completer<Any?>
                // Mode 15 takes the session's next update id, builds a future for a SessionAction
                // carrying it, and links that future's outcome to the completer.
                val previousState = session.nextUpdateId()
                Futures.propagate(
                    RxCompat.getFuture(SessionAction(session, previousState)),
                    completer
                )
            }
}

private fun ActionRunnable.case16() {
            16 -> {
                val session = primary as CameraSession
                // Mode 16 removes the key from both the callback set and the callback-executor
                // map, keeping the two in step; a key missing from either is ignored.
                val rejectSignal = secondary as n_2?
                val registry = session.sessionCallback
                (registry.callbacks as HashSet<Any?>).remove(rejectSignal)
                (registry.callbackExecutors as ArrayMap<Any?, Any?>).remove(rejectSignal)
            }
}

private fun ActionRunnable.case17() {
            17 -> {
                val callbacks = primary as CaptureCallbacks
                val result = secondary as TotalCaptureResult
                // Callbacks that return true from onCaptureResult are collected and removed after
                // the loop, because removing from the HashSet while iterating it would throw
                // ConcurrentModificationException. For example, with three callbacks of which one
                // returns true, two remain.
                val toRemove = HashSet<CaptureCallback>()
                for (callback in callbacks.listeners as HashSet<CaptureCallback>) {
                    if (callback.onCaptureResult(result)) {
                        toRemove.add(callback)
                    }
                }
                if (toRemove.isNotEmpty()) {
                    (callbacks.listeners as HashSet<CaptureCallback>).removeAll(toRemove)
                }
            }
}

private fun ActionRunnable.case18() {
            18 -> {
                val surface = primary as Surface
                val surfaceTexture = secondary as SurfaceTexture
                // Mode 18 releases the surface first, then the SurfaceTexture it was built on.
                surface.release()
                surfaceTexture.release()
            }
}

private fun ActionRunnable.case19() {
            19 -> {
                val source = primary as CameraController
                val completer = secondary as Completer<Any?>
                val cameraDescriptor = source.repeatingSession
                // With no repeating session, mode 19 completes with false; otherwise it completes
                // with whether that session's id is attached in the use-case state.
                if (cameraDescriptor == null) {
                    completer.set(false)
                } else {
                    val cameraId =
                        CameraController.getRepeatingSessionId(cameraDescriptor)
                    completer.set(source.useCaseAttachState.isUseCaseAttached(cameraId))
                }
            }
}

private fun ActionRunnable.case20() {
            20 -> {
                val outConfig = primary as CameraController
                val outputConfigId = secondary as String?
                outConfig.debugLog("Use case $outputConfigId INACTIVE", null)
                val deviceData =
                    outConfig.useCaseAttachState.attachedUseCases as LinkedHashMap<String?, c3_2>
                // An unknown id skips the map update, but refreshSessionConfig still runs below.
                if (deviceData
                        .containsKey(outputConfigId)
                ) {
                    val configData =
                        deviceData
                            .get(outputConfigId)!!
                    // The entry's f flag is cleared; the entry leaves the map only if its e flag
                    // is false as well.
                    configData.f = false
                    if (!configData.e) {
                        deviceData
                            .remove(outputConfigId)
                    }
                }
                outConfig.refreshSessionConfig()
            }
}

private fun ActionRunnable.case1() {
            1 -> {
                val surfaceSession = primary as SurfaceSession
                val bufferFormat = secondary as BerthPosition
                // Mode 1 counts the surface before building it; the count rises even if a check
                // below throws.
                surfaceSession.surfaceCount++
                val handler = surfaceSession.renderer
                val isMainSurface = bufferFormat.isMainSurface()
                // Both checks run before any texture is made: the renderer must be initialized and
                // the call must be on its GL thread.
                ThreadUtil.checkInitialized(handler.initialized, true)
                ThreadUtil.checkThread(handler.glThread)
                // The main surface draws into the renderer's main texture id, and any other
                // surface into the secondary one.
                val textureId = if (isMainSurface) handler.mainTextureId else handler.secondaryTextureId
                var surfaceTexture = SurfaceTexture(textureId)
                // The buffer size is set to the requested resolution, so for 1920x1080 the
                // producer's frames are 1920 by 1080.
                surfaceTexture.setDefaultBufferSize(
                    bufferFormat.getResolution().width,
                    bufferFormat.getResolution().height
                )
                var surface: Surface? = Surface(surfaceTexture)
                // The request receives the surface, the session's executor, and a SurfaceCallback
                // holding the session, texture and surface.
                bufferFormat.provideSurface(
                    surface!!,
                    surfaceSession.executor,
                    SurfaceCallback(surfaceSession, surfaceTexture, surface)
                )
                // Only the secondary texture gets a frame-available listener, delivered on the
                // session's handler; the main texture is only stored here.
                if (bufferFormat.isMainSurface()) {
                    surfaceSession.mainTexture = surfaceTexture
                } else {
                    surfaceSession.secondaryTexture = surfaceTexture
                    surfaceTexture.setOnFrameAvailableListener(
                        surfaceSession,
                        surfaceSession.handler
                    )
                }
            }
}

private fun ActionRunnable.case23() {
            23 -> {
                val snapshot = primary as PaymentController
                val completionHandler = secondary as Completer<Any?>?
                snapshot.attachCompleter(completionHandler)
            }
}

private fun ActionRunnable.case2() {
            2 -> {
                val session = secondary as SurfaceSession
                val surfaceKey = primary as SurfaceKey
                // Mode 2 asks the key for a surface with a kind-3 DispatchConsumer over the
                // session and key. It then registers the surface with the renderer and records it
                // in outputSurfaces under that key.
                val newSurface = surfaceKey.getSurface(session.executor, DispatchConsumer(3, session, surfaceKey))
                session.renderer.registerOutputSurface(newSurface)
                session.outputSurfaces.put(surfaceKey, newSurface)
            }
}

private fun ActionRunnable.case24() {
            24 -> {
                val task = primary as JobInfoSchedulerService
                val params = secondary as JobParameters
                val shouldUseJobScheduler = JobInfoSchedulerService.a
                // Mode 24 reports the job as finished without asking the scheduler to reschedule
                // it.
                task.jobFinished(params, false)
            }
}

private fun ActionRunnable.case26() {
            26 -> {
                val executor = primary as Executor
                val settings = secondary as CameraRequest
                // Mode 26 runs FlashAction of kind 20 for the request on the given executor rather
                // than on the calling thread.
                executor.execute(FlashAction(20, settings))
            }
}

private fun ActionRunnable.case27() {
            27 -> {
                val injector = primary as CameraRegistry
                val listener = secondary as CameraListener?
                injector.listeners.remove(listener)
            }
}

private fun ActionRunnable.case28() {
            28 -> {
                val injector = primary as CameraRegistry
                val completer = secondary as Completer<Any?>
                // Mode 28 removes the completer from the registry without completing it.
                injector.completers.remove(completer)
            }
}

// The constructor of mode 2 (CameraX surface session), moved with its case.
private class ActionRunnable_mode2Constructor {
    /** mode 2 – creates a surface for [surfaceKey] and registers it with the session */
    constructor(
        session: SurfaceSession,
        surfaceKey: SurfaceKey,
    ) {
        // The surface key goes in primary and the session in secondary, the order case2 casts
        // them.
        mode = 2
        primary = surfaceKey
        secondary = session
    }
}

private fun ActionRunnable.caseElse() {
            else -> {
                // Any mode without its own case lands here: primary must be a Map.Entry whose key
                // is called with the completion callback.
                val entry = primary as Map.Entry<*, *>
                val completion = secondary as CompletionCallback
                val cameraCaptureMap = entry.key as v1_2
                cameraCaptureMap.a(completion)
            }
}
