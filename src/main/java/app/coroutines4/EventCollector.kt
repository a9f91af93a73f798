package app.coroutines4

import adactions.AdAction
import adtracking.AdEventTracker
import android.content.Context
import android.content.Intent
import animation.AnimatedValue
import animation.AnimatorFactory
import animation.EasingCurves
import animation.TweenAnimationSpec
import animationblocks.OffsetAnimationBlock
import browser.BrowserLauncher
import dispatch.DispatchEvent
import flowabort.FlowAbortedException
import geometry.PackedOffset
import app.events.CardAdded
import app.events.CardDetached
import app.events.CardEvent
import app.events.CardRemoved
import app.events.CardTapDown
import app.events.CardTapUp
import interaction.DragCancel
import interaction.DragStart
import interaction.DragStop
import interaction.PressEvent
import app.events.Registration
import app.events.Unregistration
import invalidation.NodeInvalidator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import launching.LauncherOwner
import layeranimation.FadeInBlock
import layers.FadeOutBlock
import layers.SignalOwner
import navevents.NavEvent
import navevents.NavEventA
import navevents.NavEventB
import navigation.NavigationHelper
import navigation.Navigator
import offsetnodes.OffsetNode
import orders.CancelOrderCallback
import orders.CancelOrderCompleted
import orders.CancelOrderResult
import app.railways.ShowFenraFenDetails
import orders.ShowBusOrderDetails2
import app.railways.ShowRailwayOrderDetails
import parking.CarList
import parking.OpenInBrowser
import parking.ParkingEvents
import parking.ParkingEventsA
import parking.ParkingEventsB
import parking.PaymentDetails2
import parking.PaymentResult
import predicates.FlowPredicate
import ripple.RippleAlpha
import ripple.RippleNode
import ripple.RippleSpecs
import app.route.HistoryOrder2
import app.route.OrderDetailsRoute
import app.route.PaidOrderDetailsRoute
import state.MutableStateValue
import statelayer.StateLayer
import toasts.ToastFactory
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import vectors.ObjectVector
import widgets.FocusTrackingNode
import app.scanner.codec.MessageDuration
import widgets.MessageHost
import widgets.PressTrackingNode
import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Each kind gives target and captured a different meaning, and every branch casts them on use, so
 * a kind paired with the wrong objects fails with ClassCastException. Any kind not listed falls
 * through to launching captured as an Intent.
 */
class EventCollector(
    val kind: Int,
    val target: Any?,
    val captured: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            17 -> {
                val cardEvent: CardEvent = value as CardEvent
                val activeCards = target as ArrayList<Any?>
                val fragment = captured as FocusTrackingNode
                if (cardEvent is CardTapUp) {

                    run {
                        (activeCards).add(cardEvent)
                    }
                } else if (cardEvent is CardTapDown) {
                    // A CardTapDown removes the tap it refers to. If that tap was never added,
                    // nothing is removed and focus is left as it is.
                    activeCards.remove(cardEvent.registration)
                }
                val hasActiveCard = activeCards.isNotEmpty()
                // updateFocus runs only when the focus flag changes, not on every event.
                if (hasActiveCard != fragment.hasFocus) {
                    fragment.hasFocus = hasActiveCard
                    fragment.updateFocus()
                }
            }

            15 -> {
                val transportInfo: TransportInfo? = value as TransportInfo?
                val infoState = captured as MutableStateValue
                infoState.value = transportInfo
                // feedbackAvailable is only ever set to true here; a null info leaves it
                // unchanged.
                if (infoState.value != null) {
                    (target as TripFeedbackActivity).feedbackAvailable.value = true
                }
            }

            11 -> {
                val dispatchEvent: DispatchEvent = value as DispatchEvent
                val ticket = dispatchEvent.ticket
                // A null id never matches, even when the selected ticket's id is also null.
                if (
                    ticket.id != null && ticket.id == ((captured as MutableStateValue).value as Ticket?)?.id
                ) {
                    (target as TicketsActivity).ticketState.compareAndSet(null, ticket)
                }
            }

            9 -> {
                val navEvent: NavEvent = value as NavEvent
                if (navEvent is NavEventA) {
                    (target as () -> Any?).invoke()
                } else if (navEvent is NavEventB) {
                    (captured as () -> Any?).invoke()
                } else {
                    // NavEvent subtypes other than A and B fail here instead of being ignored.
                    throw NoWhenBranchMatchedException()
                }
            }

            10 -> {
                val packed = (value as PackedOffset).packedValue
                val animatedValue = target as AnimatedValue
                val current = (animatedValue.currentValue() as PackedOffset).packedValue
                // Animate only when both offsets are specified and their y differs; otherwise jump to the new value
                if ((current and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                    && Float.fromBits((current and 0xffffffffL).toInt())
                    != Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (captured as CoroutineScope).launch(block = OffsetAnimationBlock(animatedValue, packed, null, 4))
                } else {
                    animatedValue.snapTo(PackedOffset(packed))
                }
            }

            // The callback runs before forwarding, so if it throws, the value is not emitted.
            3 -> {
                (target as (Any?) -> Any?).invoke(value)
                (captured as FlowCollector<Any?>).emit(value)
            }

            12 -> {
                (target as MessageHost).showMessage(captured as String, "error", duration = MessageDuration.Short)
            }

            14 -> {
                val navigator = captured as Navigator
                val parkingEvents: ParkingEvents = value as ParkingEvents
                if (parkingEvents is ParkingEventsA) {
                    // The pop to CarList runs before the navigation to PaymentResult.
                    NavigationHelper.popBackStack(
                        navigator, CarList
                    )
                    NavigationHelper.navigate(
                        navigator, PaymentResult
                    )
                } else if (parkingEvents is ParkingEventsB) {
                    NavigationHelper.navigate(
                        navigator, PaymentDetails2
                    )
                } else if (parkingEvents is OpenInBrowser) {
                    val parkingEvents2: OpenInBrowser = parkingEvents
                    BrowserLauncher.open(target as Context, parkingEvents2.startUrl, parkingEvents2.title)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            16 -> {
                val cardEvent: CardEvent = value as CardEvent
                val node = target as RippleNode
                if (cardEvent is PressEvent) {
                    // Presses that arrive before the node has a valid size are queued instead of
                    // dropped.
                    if (node.hasValidSize) {
                        node.addRipple(cardEvent)
                    } else {
                        node.pendingInteractions.add(cardEvent)
                    }
                } else {
                    val scope = captured as CoroutineScope
                    var stateLayer = node.stateLayer
                    var alpha = 0.0f
                    // The state layer is created on the first non-press event, and the draw is
                    // invalidated once when it is created.
                    if (stateLayer == null) {
                        stateLayer = StateLayer()
                        stateLayer.bounded = node.bounded
                        stateLayer.rippleAlpha = node.rippleAlpha
                        stateLayer.animatedAlpha = AnimatorFactory.create(0.0f)
                        stateLayer.interactions = ArrayList<Any?>()
                        NodeInvalidator.invalidateDraw(node)
                        node.stateLayer = stateLayer
                    }
                    val interactions = stateLayer.interactions as ArrayList<Any?>
                    if (cardEvent is Registration) {
                        interactions.add(cardEvent)
                    } else if (cardEvent is Unregistration) {
                        interactions.remove(cardEvent.registration)
                    } else if (cardEvent is CardTapUp) {
                        interactions.add(cardEvent)
                    } else if (cardEvent is CardTapDown) {
                        interactions.remove(cardEvent.registration)
                    } else if (cardEvent is DragStart) {
                        interactions.add(cardEvent)
                    } else if (cardEvent is DragStop) {
                        interactions.remove(cardEvent.start)
                    } else if (cardEvent is DragCancel) {
                        interactions.remove(cardEvent.start)
                    } else {
                        // An unknown event type leaves here, but a state layer created just above
                        // stays on the node.
                        return
                    }
                    // The most recently added interaction that is still present drives the layer.
                    // For example, if a hover was registered before a tap, the hover's alpha comes
                    // back once the tap is removed.
                    val newInteraction = interactions.lastOrNull() as CardEvent?
                    if (stateLayer.currentInteraction as CardEvent? != newInteraction) {
                        if (newInteraction != null) {
                            val rippleAlpha = (stateLayer.rippleAlpha as () -> Any?).invoke() as RippleAlpha
                            val isRegistration = newInteraction is Registration
                            // The list can only hold Registration, CardTapUp and DragStart, so one
                            // of these three branches always sets the alpha.
                            if (isRegistration) {
                                alpha = rippleAlpha.hoveredAlpha
                            } else if (newInteraction is CardTapUp) {
                                alpha = rippleAlpha.focusedAlpha
                            } else if (newInteraction is DragStart) {
                                alpha = rippleAlpha.draggedAlpha
                            }
                            // A Registration keeps the default spec, while a tap or a drag fades
                            // in over 45 ms.
                            var spec: TweenAnimationSpec = RippleSpecs.defaultSpec
                            if (!isRegistration) {
                                if (newInteraction is CardTapUp) {
                                    spec = TweenAnimationSpec(durationMillis = 45, easing = EasingCurves.defaultEasing)
                                } else if (newInteraction is DragStart) {
                                    spec = TweenAnimationSpec(durationMillis = 45, easing = EasingCurves.defaultEasing)
                                }
                            }
                            scope.launch(block = FadeInBlock(stateLayer, alpha, spec, null))
                        } else {
                            val previous = stateLayer.currentInteraction as CardEvent?
                            var spec: TweenAnimationSpec = RippleSpecs.defaultSpec
                            // This reduces to previous being a DragStart: only the end of a drag
                            // fades out over 150 ms, and everything else uses the default spec.
                            if (previous !is Registration && previous !is CardTapUp && previous is DragStart) {
                                spec = TweenAnimationSpec(durationMillis = 150, easing = EasingCurves.defaultEasing)
                            }
                            scope.launch(block = FadeOutBlock(stateLayer, spec, null, 6))
                        }
                        // This is stored after the animation is launched, so the next event
                        // compares against the interaction now shown.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
            }

            18 -> {
                val cardEvent2: CardEvent = value as CardEvent
                val counter = target as Ref.IntRef
                if (cardEvent2 is CardAdded) {
                    // CardRemoved and CardDetached both decrement the counter. If removals
                    // outnumber additions it goes negative and pressed stays false.
                    counter.element++
                } else if (cardEvent2 is CardRemoved) {
                    val intRef = counter
                    intRef.element--
                } else if (cardEvent2 is CardDetached) {
                    counter.element--
                }
                val hasAtLeastOneCard = counter.element > 0
                val pressNode = captured as PressTrackingNode
                // The node is invalidated only when pressed actually flips.
                if (pressNode.pressed != hasAtLeastOneCard) {
                    pressNode.pressed = hasAtLeastOneCard
                    NodeInvalidator.invalidate(pressNode)
                }
            }

            5 -> {
                val adState = target as MutableStateValue
                val ad = adState.value as AdInfo?
                if (ad != null) {
                    (captured as AdEventTracker).track(ad, AdAction.CLOSE)
                    // The ad is cleared after tracking, so a repeated emission tracks the close at
                    // most once per ad.
                    adState.value = null
                }
            }

            4 -> {
                // A null ticket, or one with a null id, is never forwarded.
                val ticket = value as Ticket?
                if (ticket?.id != null && ticket.id == ((captured as MutableStateValue).value as Ticket?)?.id) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val navigator = captured as Navigator
                val showFenraFenDetails2: ShowBusOrderDetails2 = value as ShowBusOrderDetails2
                val railwayTicketsActivity = target as RailwayTicketsActivity
                if (showFenraFenDetails2 is ShowFenraFenDetails) {
                    // The order and its details are stored before navigating.
                    railwayTicketsActivity.selectedOrder.value = showFenraFenDetails2.order
                    railwayTicketsActivity.orderDetails.value = showFenraFenDetails2.details
                    // Statuses 2 and 5 go to the paid details route; every other status goes to
                    // the order details route.
                    when (showFenraFenDetails2.order.status) {
                        2 -> NavigationHelper.navigate(
                            navigator,
                            PaidOrderDetailsRoute
                        )
                        5 -> NavigationHelper.navigate(
                            navigator,
                            PaidOrderDetailsRoute
                        )
                        else -> NavigationHelper.navigate(
                            navigator, OrderDetailsRoute
                        )
                    }
                } else if (showFenraFenDetails2 is ShowRailwayOrderDetails) {
                    NavigationHelper.navigate(
                        navigator, HistoryOrder2(
                            showFenraFenDetails2.orderId
                        )
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val cancelOrderResult: CancelOrderResult = value as CancelOrderResult
                // Any other result type is ignored.
                if (cancelOrderResult is CancelOrderCallback) {
                    (target as (Any?) -> Any?).invoke(cancelOrderResult.payload)
                } else if (cancelOrderResult is CancelOrderCompleted) {
                    ToastFactory.make(captured as Context, R.string.order_cancelled).show()
                }
            }

            6 -> {
                val packed = (value as PackedOffset).packedValue
                val node = target as OffsetNode
                val animatedValue = node.offsetAnimator
                val current = (animatedValue.currentValue() as PackedOffset).packedValue
                // Animate only when both offsets are specified and their y differs; otherwise jump to the new value
                if ((current and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                    && Float.fromBits((current and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    (captured as CoroutineScope).launch(block = OffsetAnimationBlock(node, packed, null, 2))
                } else {
                    animatedValue.snapTo(PackedOffset(packed))
                }
            }

            7 -> {
                if ((target as FlowPredicate).invoke(value)) {
                    (captured as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate ends collection by passing this
                    // collector to FlowAbortedException. Values before it have already been
                    // emitted.
                    throw FlowAbortedException(this)
                }
            }

            8 -> {
                // The first matching value is stored and collection stops. Values that do not
                // match are dropped without being emitted.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortedException(this)
                }
            }

            13 -> {
                val collector = target as FlowCollector<Any?>
                val list = value as List<*>
                // The latest element is emitted once the signal completes, also when it is cancelled or fails
                try {
                    (captured as SignalOwner).signal.await()
                } catch (e: CancellationException) {
                    // On cancellation the latest element is emitted and the cancellation is not
                    // rethrown; any other failure is rethrown after emitting. An empty list emits
                    // null.
                    collector.emit(list.lastOrNull())
                    return
                } catch (e: Throwable) {
                    collector.emit(list.lastOrNull())
                    throw e
                }
                collector.emit(list.lastOrNull())
            }

            0 -> {
                val cardEvent3: CardEvent = value as CardEvent
                val f0Var = target as ObjectVector
                val appController = captured as FlagsHolder
                // The flags are a bitmask: Registration adds 2, CardTapUp adds 1 and CardAdded
                // adds 4. For example, a registration plus an added card gives 6.
                if (cardEvent3 is Registration || cardEvent3 is CardTapUp || cardEvent3 is CardAdded) {
                    f0Var.add(cardEvent3)
                } else if (cardEvent3 is Unregistration) {
                    f0Var.remove(cardEvent3.registration)
                } else if (cardEvent3 is CardTapDown) {
                    f0Var.remove(cardEvent3.registration)
                } else if (cardEvent3 is CardRemoved) {
                    f0Var.remove(cardEvent3.registration)
                } else if (cardEvent3 is CardDetached) {
                    f0Var.remove(cardEvent3.registration)
                }
                // Only the first size entries of content are live, so the flags are computed from
                // those entries alone.
                val mutableList = f0Var.content.take(f0Var.size)
                val isIdleTicketShown =
                    mutableList.any { event -> event is Registration }
                var ticketStatusShown =
                    mutableList.any { event -> event is CardTapUp }
                val nfcCardEnabled =
                    mutableList.any { event -> event is CardAdded }
                appController.flags.set(
                    (if (isIdleTicketShown) 2 else 0) + (if (ticketStatusShown) 0x1 else 0) + (if (nfcCardEnabled) 0x4 else 0)
                )
            }

            else -> {
                (target as LauncherOwner).launcher.launch(captured as Intent)
            }
        }
    }
}
