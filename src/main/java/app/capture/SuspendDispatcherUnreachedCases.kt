/*
 * Runs one of several coroutine branches chosen by switchId, each a resumable state machine kept
 * in the dispatcher's shared label, firstArg and secondArg. At label 0 a branch checks the
 * incoming result, builds a flow, collector or call from the two arguments, sets label to 1 and
 * makes one suspend call, returning COROUTINE_SUSPENDED if that call suspends. A later resume
 * enters at label 1, rethrows any failure and then finishes. Branch 22 is the exception: it loops
 * forever, and branch 4 throws instead of finishing.
 */
package app.capture

import app.ui.flow.ActionCollector
import collectors.CallbackCollector
import app.ui5.DataRepository
import app.flow.FilterCollector
import flows.CardsFlowLambda
import gestures.GestureLambda
import app.cards2.StateGetter
import app.coroutines4.EventCollector
import hosts.FlowHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.stdlib.FlowKt
import nodes.TraversalNode
import offsets.OffsetHolder
import polling.ValueSource
import scrolling.ListScroller
import app.coroutines2.StateSelectorLambda
import app.common.AncestorTraversalKt
import uievents.UiEvent
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import viewmodels.EventViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/*
 * Cases of SuspendDispatcher that nothing in the app starts (it is built with switchId 2 as u2.e_2
 * by the NFC broadcast receiver, 7 as app.coroutine.SuspendBlock by QrPaymentViewModel, 8 as
 * app.suspending.SuspendTask by the QR screen's station choice, 9 by AudioFocusMonitor and 23 by
 * PinLockViewModel) and that
 * name classes the first commit lacks under any name: CardStateHolder/flows.CardsFlowLambda (0),
 * collectors.CallbackCollector (3), TripFeedbackActivity's view model effects (4),
 * hosts.FlowHost (5), offsets.OffsetHolder (6), gestures.GestureLambda/
 * scrolling.ListScroller (10), viewmodels.EventViewModel/uievents.UiEvent (17, 18),
 * nodes.TraversalNode/AncestorTraversalKt (19), ml.x (21), polling.ValueSource (22). Moved here
 * unchanged; this file stays out of the build (build/excluded.txt).
 */
internal fun SuspendDispatcher.unreachedCase(result: Result<Any?>): Any? {
        // The marker is read once so each branch can compare a call's return value with it by
        // identity, which is how a suspension is told apart from an immediate result.
        val suspended = COROUTINE_SUSPENDED
        // A switchId with no branch here falls through to the final return Unit without touching
        // label or either argument.
        when (switchId) {
            0 -> {
                // The holder is read outside the label switch, but only the label 0 path uses it.
                val cardsState = secondArg as CardStateHolder
                when (label) {
                    0 -> {
                        // At label 0 the result is the start input; a failure in it is thrown
                        // before any work begins.
                        result.getOrThrow()
                        val `$this$combineStates` = firstArg as b3.x1_2
                        // When cards are hidden, the source is a single empty list instead of the
                        // card flow, so the combined state still gets a value.
                        val flow1: Flow<*> = if (cardsState.showCards.value as Boolean) {
                            // Chooses on the current value of showCards only; a later change to it
                            // does not switch the source of this collection.
                            cardsState.cardSource().cards
                        } else {
                            ml.l_2.b(emptyList<Any?>())
                        }
                        val cardsFlow = FlowKt.flow(CardsFlowLambda(flow1, null, cardsState))
                        // Label must change before the suspend call: a resume that arrived at
                        // label 0 would rerun setup and start a second collection.
                        label = 1
                        // Resuming at label 1 means collection of the combined flow has finished.
                        if (cardsFlow.collect(b3.v2_2(`$this$combineStates`, 2), this) === suspended) {
                            return suspended
                        }
                    }
                    // On resume, getOrThrow rethrows a failure from the collection, such as
                    // cancellation, so the coroutine fails instead of returning Unit.
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val contentState = firstArg as b3.z2_2<*>
                        val flow: Flow<*> = FlowKt.f(b3.c_2.F(StateSelectorLambda(contentState, 6)))
                        // The collector is given the function from secondArg, so whatever it does
                        // with the values comes from the caller.
                        val collector = CallbackCollector(13, secondArg as Function1<*, *>)
                        label = 1
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            4 -> {
                val activity = firstArg as TripFeedbackActivity
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The effects come from the activity's view model at the moment this
                        // branch starts.
                        val effects = activity.viewModel().effects
                        val collector = EventCollector(15, activity, secondArg as b3.f1_2<Any?>)
                        label = 1
                        if (effects.a.a(collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Collection of effects is not expected to finish. If it returns, this throws
                // instead of completing with Unit.
                throw kotlin.i_2(0)
            }
            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$launch` = firstArg as CoroutineScope
                        val host = secondArg as FlowHost
                        val events = host.events.a
                        // Both the host and the launching scope are handed to the collector, so it
                        // has the scope this branch runs in.
                        val collector = EventCollector(16, host, `$this$launch`)
                        label = 1
                        if (ml.b1_2.l(events, collector, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            6 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Fails with a ClassCastException if the holder's y is not that animatable
                        // type.
                        val animatable = (firstArg as OffsetHolder).y as i1.b_2
                        val spec = secondArg as i1.j_2
                        label = 1
                        // Animates the holder's value to 0f using the spec from secondArg; the
                        // coroutine completes when that animation returns.
                        if (i1.b_2.c(animatable, 0.0f, spec, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val pointerScope = firstArg as h4.x
                        // The gesture gets the list scroller from secondArg and no continuation,
                        // so it starts fresh for the pointer scope.
                        val gesture = GestureLambda(secondArg as ListScroller, null, 5)
                        label = 1
                        if (o1.l2_2.e(pointerScope, gesture, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            17 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val `$this$onEvent` = firstArg as EventViewModel
                        label = 1
                        // The branch completes only once emit returns, so its caller waits until
                        // the event is accepted.
                        if (`$this$onEvent`.events.emit(secondArg as UiEvent, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val results = (firstArg as EventViewModel).results
                        // The function runs before label changes, so it runs once; a resume at
                        // label 1 does not call it again.
                        val value = (secondArg as Function0<*>).invoke()
                        label = 1
                        // Sends the computed value to the results channel, waiting if send
                        // suspends.
                        if (results.r(value, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val node = firstArg as TraversalNode
                        val state = secondArg as b3.q_2
                        label = 1
                        // The branch ends when traverse returns for this node and state.
                        if (AncestorTraversalKt.traverse(node, state, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            21 -> {
                // The action is read before the label switch, so both labels see the same value.
                val action = firstArg as Function0<Unit>?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A null action means there is nothing to trigger, so the flow is never
                        // collected.
                        if (action == null) {
                            return Unit
                        }
                        // The repository is read only after the null check, so a null action never
                        // touches secondArg.
                        val repository = secondArg as DataRepository
                        val flow: Flow<*> = b3.c_2.F(StateGetter(repository, 4))
                        val callback = ActionCollector(2, action)
                        label = 1
                        // The callback is wrapped first in a FilterCollector and then, with the
                        // counter, by ml.x; values reach the action only through both layers.
                        val collector = FilterCollector(callback as FlowCollector<Any?>, 7)
                        // The wrapped collector starts from a counter of 0.
                        val counter = kotlin.jvm.internal.d0_2(0)
                        if (flow.collect(ml.x(counter, collector), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            22 -> {
                // Labels 0 and 1 take the same path, so each resume refreshes the value once and
                // then waits again.
                if (label != 0 && label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure delivered by a resume, such as cancellation, is thrown here, which is
                // the only way the loop ends.
                result.getOrThrow()
                // Refreshes the state every two seconds until cancelled
                do {
                    (secondArg as b3.f1_2<Any?>).setValue((firstArg as ValueSource).currentValue())
                    // Label becomes 1 before the delay so that a resume re-enters this loop; when
                    // the delay returns without suspending, the loop writes again immediately.
                    label = 1
                } while (il.b0_2.j(2000L, this) !== suspended)
                // This branch never completes with Unit. It stops only when a resume delivers a
                // failure, such as cancellation.
                return suspended
            }
        }
        // Reached by switchIds that no branch handles, such as 2, and by branches 0, 3 and 5
        // through their own returns never; those branches return inside their cases.
        return Unit
}
