/*
 * Collects MultiActionLambda's suspend cases; each one casts its receiver, argument and, for some
 * cases, input to the types that case needs. Cases 16 and 17 emit an interaction start or end.
 * Cases 19 and 21 wait one frame and then collect a state into a listener. Case 20 observes input
 * changes. Case 22 blinks a cursor by switching an alpha value. Cases 23, 24, 25 and the else case
 * pass a text field's node or tracker on to pointer, clipboard, input-session and selection
 * handling. Cases 26 and 27 update the stored session id and deliver lifecycle messages for
 * Firebase Sessions.
 */
package app.coroutines5

import android.net.Uri
import android.os.Message
import android.os.RemoteException
import android.util.Log
import app.base.GestureHandler
import app.callbacks.StateCallback
import app.cardlist.CardsViewModel
import app.collectors.ValueCollector
import app.core.Deferred
import app.core.DelayUtils
import app.core.FrameTask
import app.devices.DeviceListReducer
import app.effects.EffectLambda
import app.files.FileViewModel
import app.flow.EventStream
import app.flow.ObservableState
import app.flow.ObservableStateImpl
import app.input.InputSessions
import app.interaction.InteractionEnd
import app.interaction.InteractionSource
import app.interaction.InteractionStart
import app.listeners.ValueListener
import app.listing.ListReducer
import app.loaders.LoaderLambda
import app.locals.NodeLocals
import app.mvi.ContainerUtils
import app.node.Locals
import app.node.NodeCoroutines
import app.node.NodeScope
import app.node.ViewSettings
import app.reducers.StateUpdate
import app.requests.RequestRunner
import app.runtime.FrameCallback
import app.runtime.RuntimeUtils
import app.runtime.StateHolder
import app.selection.SelectionTracker
import app.sessions.MessageComparator
import app.sessions.SessionsRepository
import app.sessions.client.SessionLifecycleClient
import app.sessions.model.SessionDetails
import app.sessions.registry.SubscriberRegistry
import app.sessions.store.SessionUpdate
import app.sessions.subscribers.SubscriberEntry
import app.state.StateEmitter
import app.coroutines4.EventCollector
import app.text.BlinkState
import app.text.ChangeObserver
import app.text.InputState
import app.text.LayoutListener
import app.text.LayoutSource
import app.text.NodeAction
import app.text.TextFieldNode
import app.text.TextPointerNode
import app.transit.CardBlockRequest
import app.transit.CardDeleteRequest
import app.transit.CardListUpdate
import app.transit.CardRemoval
import app.transit.CardRenameRequest
import app.transit.CardUpdateRequest
import app.transit.MainViewModel
import app.transit.StationsViewModel
import app.ui.ClipboardAction
import app.ui.PairCollector
import app.ui.QrStateUpdate
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import io.ktor.utils.io.s_2
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.devices.ActiveDevice
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.ui.settings.ChangePasswordActivity

/*
 * Cases of MultiActionLambda that are library internals (Jetpack Compose foundation: interaction sources and the text field's layout/input/pointer/clipboard handling, its cursor blink (case 22), input session (case 25) and selection (else); Firebase Sessions: session repository DataStore and SessionLifecycleClient): they read the library's private state, so they can't compile outside it; only the library starts them. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
private fun case16() {
            16 -> {
                // Cases 16 and 17 differ only in the interaction type the argument is cast to.
                val source = receiver as InteractionSource
                source.emit(argument as InteractionStart)
            }

}

private fun case17() {
            17 -> {
                val source = receiver as InteractionSource
                source.emit(argument as InteractionEnd)
            }

}

private fun case19() {
            19 -> {
                // Waits for the next frame before observing the layout.
                RuntimeUtils.frameClock(coroutineContext).withFrame(FrameCallback(FrameTask(22), 0))
                // A null layout state returns from the whole case after the frame wait, and
                // nothing is collected.
                val layoutState = (receiver as LayoutSource).layoutState() ?: return
                ObservableStateImpl.collect(
                    layoutState as ObservableStateImpl,
                    ValueCollector(6, argument as LayoutListener),
                )
            }

}

private fun case20() {
            20 -> {
                val inputState = receiver as InputState
                // The listener is wrapped in a ChangeObserver before it is registered with the
                // input state.
                inputState.observe(ChangeObserver(argument as ValueListener))
            }

}

private fun case21() {
            21 -> {
                // Waits for the next frame before observing the state.
                RuntimeUtils.frameClock(coroutineContext).withFrame(FrameCallback(FrameTask(23), 0))
                val flow = receiver as ObservableState
                flow.collect(ValueCollector(7, argument as ValueListener))
            }

}

private fun case23() {
            23 -> {
                NodeCoroutines.process(receiver as TextPointerNode, argument as GestureHandler)
            }

}

private fun case24() {
            24 -> {
                val node = argument as TextFieldNode
                // Any other clipboard action reaches else and does nothing.
                when (receiver as ClipboardAction) {
                    ClipboardAction.COPY -> node.selection.copy(false)
                    ClipboardAction.CUT -> node.selection.cut()
                    ClipboardAction.PASTE -> node.selection.paste()
                    else -> Unit
                }
            }

}

private fun case26() {
            26 -> {
                // Only IOException from the DataStore update is caught and logged; any other
                // exception propagates to the caller.
                try {
                    val repository = receiver as SessionsRepository
                    repository.dataStore.update(
                        SessionUpdate(
                            SessionDetails(argument as String, null, 16),
                            null,
                            3,
                        ),
                    )
                } catch (error: IOException) {
                    Log.w("FirebaseSessionsRepo", "Failed to update session Id: $error")
                }
            }

}

private fun case27() {
            27 -> {
                val repository = receiver as SessionLifecycleClient
                val events = argument as ArrayList<Any?>
                val registrations = SubscriberRegistry.getSubscribers() as Map<*, *>

                // With no registered subscribers, the events are logged and dropped rather than
                // queued.
                if (registrations.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. " +
                            "Events will not be sent.",
                    )
                } else {
                    // One subscriber with data collection enabled is enough for the messages to be
                    // sent.
                    val atLeastOneDcEnabled =
                        registrations.values.any { registration ->
                            (registration as SubscriberEntry).subscriber.isDataCollectionEnabled()
                        }

                    if (!atLeastOneDcEnabled) {
                        Log.d(
                            "SessionLifecycleClient",
                            "Data Collection is disabled for all subscribers. Skipping this Event",
                        )
                    } else {
                        // Takes the latest message of each of the two kinds from events, drops a
                        // kind that has none, and sends the rest in MessageComparator order, so at
                        // most two messages go out per call.
                        val messages = listOf(
                            SessionLifecycleClient.latestMessage(repository, events, 2),
                            SessionLifecycleClient.latestMessage(repository, events, 1),
                        ).filterNotNull().sortedWith(MessageComparator())

                        for (message: Message in messages) {
                            val messenger = repository.messenger
                            // Both a missing messenger and a RemoteException queue the message
                            // instead of losing it.
                            if (messenger != null) {
                                try {
                                    Log.d(
                                        "SessionLifecycleClient",
                                        "Sending lifecycle ${message.what} to service",
                                    )
                                    messenger.send(message)
                                } catch (error: RemoteException) {
                                    Log.w(
                                        "SessionLifecycleClient",
                                        "Unable to deliver message: ${message.what}",
                                        error,
                                    )
                                    repository.queueMessage(message)
                                }
                            } else {
                                repository.queueMessage(message)
                            }
                        }
                    }
                }
            }

}

private fun case22() {
            22 -> {
                val state = argument as BlinkState
                val appearanceStateFlow = state.alpha
                // A previous blink job, when one is given, is joined first, so two blink loops
                // never update the same alpha at the same time.
                val previous = receiver as Deferred?
                if (previous != null) {
                    DelayUtils.join(previous)
                }
                try {
                    // The cursor shows at once; a state that does not animate stays visible until
                    // its coroutine is cancelled.
                    appearanceStateFlow.update(1f)
                    if (!state.animate) {
                        DelayUtils.awaitCancellation()
                    }

                    // Toggles between hidden and visible every 500 ms.
                    while (true) {
                        DelayUtils.delay(500L)
                        appearanceStateFlow.update(0f)
                        DelayUtils.delay(500L)
                        appearanceStateFlow.update(1f)
                    }
                } catch (error: Throwable) {
                    // Any exit, cancellation included, hides the cursor before the error is
                    // rethrown, so the cursor is not left showing.
                    appearanceStateFlow.update(0f)
                    throw error
                }
            }

}

private fun case25() {
            25 -> {
                val node = argument as TextFieldNode
                val scope = input as NodeScope
                // Starts the input session in the node's scope with the node's input and text
                // states, IME options built from its keyboard options and single-line flag, its
                // IME action handler, and the current view settings local.
                InputSessions.start(
                    scope,
                    node.inputState,
                    node.textState,
                    node.keyboardOptions.toImeOptions(node.singleLine),
                    node::onImeActionPerformed,
                    NodeAction(node, 12),
                    node.stateUpdates,
                    NodeLocals.currentValueOf(node, Locals.viewSettings) as ViewSettings,
                )
            }

}

private fun caseElse() {
            else -> {
                val tracker = argument as SelectionTracker
                val scope = input as CoroutineScope
                // Kind 17 selects DispatchFunction0's magnifier-position case, run with the
                // tracker as target; each value the flow emits is collected together with the
                // tracker and the scope.
                val flow = RuntimeUtils.observe(ActionBlock(17, tracker))
                flow.collect(PairCollector(6, tracker, scope))
            }

}
