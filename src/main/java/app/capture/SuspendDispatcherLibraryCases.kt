/*
 * Runs the library-side bodies of SuspendDispatcher's state machine: ending a scroll capture, the
 * elevation animations, the snackbar's auto-dismiss, an HTTP engine call and the tooltip's focus
 * handling. Each function first checks switchId and takes its inputs from firstArg and secondArg.
 * The label then picks the step: on label 0, label is set to 1 before the suspending call, and the
 * function returns COROUTINE_SUSPENDED if that call suspends. The later resume arrives on label 1,
 * where result.getOrThrow() rethrows any failure before the remaining steps. Any other label
 * throws, and a switchId that does not match returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.capture

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Build
import androidx.activity.t_2
import app.hybrid.AudioFocusMonitor
import app.ui.flow.ActionCollector
import app.transit.CardStatusEvent
import app.transit.NavigationDestination
import collectors.CallbackCollector
import app.ui5.DataRepository
import app.flow.FilterCollector
import flows.CardsFlowLambda
import gestures.GestureLambda
import app.cards2.StateGetter
import app.coroutines4.ActionLambda
import app.coroutines4.EventCollector
import handlers.QrInfoUpdateLambda
import hosts.FlowHost
import intents.IntentScope
import io.ktor.client.engine.HttpClientEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.stdlib.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.stdlib.FlowKt
import app.nfc.NfcForegroundManager
import nodes.TraversalNode
import offsets.OffsetHolder
import app.qrpayment.QrPaymentViewModel
import payment.StateReducer
import pinlock.NeedVerificationEvent
import pinlock.PinLockViewModel
import polling.ValueSource
import scrolling.ListScroller
import app.coroutines2.StateSelectorLambda
import sources.CaptureSource
import app.common.AncestorTraversalKt
import uievents.UiEvent
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import viewmodels.EventViewModel
import app.base.ReducerViewModel

/*
 * Cases of SuspendDispatcher that are library internals (Ktor, Material3, Compose UI): they read the
 * library's private state, so they can't compile outside it; only the library starts them. Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */

/** Case 1: Compose UI (scroll capture end: scrolls back to 0, hides the capture overlay, runs onReady). */
private fun SuspendDispatcher.case1(result: Result<Any?>): Any? {
        // Suspension is detected by identity (===) against this marker, never by equality.
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            1 -> {
                val `$this$onDispose` = firstArg as CaptureSource
                when (label) {
                    0 -> {
                        // A coroutine started with a failed result rethrows it here before any
                        // work begins.
                        result.getOrThrow()
                        val animator = `$this$onDispose`.offsetAnimator
                        // The label moves to 1 before the call, so a resume after suspension skips
                        // the animation. For example, an offset of 120f animates by -120f and ends
                        // at 0.
                        label = 1
                        if (animator.animateBy(0.0f - animator.offset, this) === suspended) {
                            return suspended
                        }
                    }
                    // Both paths reach the same next steps, hiding the overlay and then running
                    // the callback, whether or not the animation suspended.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (`$this$onDispose`.overlay.visibleState as b3.n1_2).setValue(false)
                (secondArg as Runnable).run()
                return Unit
            }
            else -> Unit
        }
        // Reached only when switchId matches no case; label and the arguments are left untouched.
        return Unit
}

/** Case 11: Material3 (elevation animation state). */
private fun SuspendDispatcher.case11(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = firstArg as x2.z1_2
                        val other = secondArg as x2.w1_2
                        // Setting the label first means a resumed call does not copy the four
                        // fields a second time.
                        label = 1
                        animatable.a = other.a
                        animatable.b = other.b
                        animatable.c = other.d
                        animatable.d = other.c
                        if (animatable.b(this) === suspended) {
                            return suspended
                        }
                    }
                    // After resuming, only a failure needs handling; there is nothing left to run
                    // but the Unit return.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> Unit
        }
        return Unit
}

/** Case 12: Material3 (elevation animation on interactions). */
private fun SuspendDispatcher.case12(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            12 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val animatable = firstArg as x2.z1_2
                        val interaction = secondArg as q1.j_2
                        label = 1
                        // The interaction is passed together with this dispatcher as the
                        // continuation; when the call suspends, control comes back on label 1.
                        if (animatable.a(interaction, this) === suspended) {
                            return suspended
                        }
                    }
                    // The resumed branch does no more work and returns Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> Unit
        }
        return Unit
}

/** Case 13: Material3 (SnackbarHost auto-dismiss). */
private fun SuspendDispatcher.case13(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            13 -> {
                // The data is read outside the label branches so that the resumed branch can still
                // dismiss the same snackbar.
                val snackbarData = firstArg as x2.e5_2?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // With no snackbar there is no wait and nothing to dismiss.
                        if (snackbarData != null) {
                            val visuals = snackbarData.a
                            val duration = visuals.duration
                            val hasAction = visuals.b() != null
                            val accessibilityManager = secondArg as o4.f_2?
                            val timeout = when (duration) {
                                x2.c5_2.Indefinite -> Long.MAX_VALUE
                                x2.c5_2.Long -> 10000L
                                x2.c5_2.Short -> 4000L
                            }
                            // With an accessibility manager, the wait is its recommended timeout,
                            // which counts controls only when an action label exists. For example,
                            // a Short snackbar with an action asks for a recommendation based on
                            // 4000 ms; without the manager, the 4000 ms stands.
                            val delay = if (accessibilityManager != null) {
                                (accessibilityManager as o4.g_2).a(hasAction, timeout)
                            } else {
                                timeout
                            }
                            label = 1
                            // If the wait suspends, the dismissal happens on the label-1 resume
                            // instead of the next line.
                            if (il.b0_2.j(delay, this) === suspended) {
                                return suspended
                            }
                            snackbarData.a()
                        }
                    }
                    1 -> {
                        result.getOrThrow()
                        // The !! relies on label 1 being set only after the null check in branch 0
                        // passed.
                        snackbarData!!.a()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            else -> Unit
        }
        return Unit
}

/** Case 14: Ktor (HttpClientEngine.execute). */
private fun SuspendDispatcher.case14(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            14 -> {
                val engine = firstArg as HttpClientEngine
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The engine's coroutine context is looked up with a key (f and m in
                        // LibraryNames), and the element is cast to the job type.
                        val job = engine.f().m(il.c1_2.h0) as il.c1_2?
                        // The engine counts as closed when its job is missing or no longer active
                        if (job == null || !job.g()) {
                            throw xi.a_2()
                        }
                        label = 1
                        // Unlike the other cases, this returns the call's own result, either
                        // COROUTINE_SUSPENDED or the response.
                        return engine.k0(secondArg as hj.e_2, this)
                    }
                    // On resume, the value the call finished with is handed back to the resumer.
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> Unit
        }
        return Unit
}

/** Case 20: Material3 (TooltipBox focus). */
private fun SuspendDispatcher.case20(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (switchId) {
            20 -> {
                val focusState = firstArg as s3.s_2
                val tooltipState = secondArg as x2.i7_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Only a focused state shows the tooltip, at PreventUserInput priority (c
                        // in LibraryNames is show).
                        if (focusState.isFocused) {
                            label = 1
                            if (tooltipState.c(k1.v0_2.PreventUserInput, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // After the show completes, control falls through to the visibility check
                    // below.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A tooltip still visible once focus is gone is dismissed. For example, when focus
                // was lost, the show is skipped, isVisible is true, and dismiss runs.
                if (tooltipState.b() && !focusState.isFocused) {
                    tooltipState.a()
                }
                return Unit
            }
            else -> Unit
        }
        // A non-matching switchId leaves the tooltip state alone.
        return Unit
}
