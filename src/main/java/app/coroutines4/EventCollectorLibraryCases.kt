/*
 * Handles each value an EventCollector receives, one private suspend extension per kind, each
 * reading the collector's target and captured fields as fixed types. The interaction cases keep a
 * collection or counter of active events, adding on a start event and removing the referenced
 * start on an end event. They then derive a boolean or bit set and touch the node only when that
 * result changes. The offset cases either launch an animation into a captured scope or snap in
 * place. The flow cases forward values until a predicate fails, store the first match in a Ref, or
 * emit a list's last element after a signal settles, ending collection early by throwing
 * FlowAbortedException.
 */
package app.coroutines4

// Cases of EventCollector that are library internals (Compose foundation interaction/focus/press
// nodes: 0,17,18; Compose material ripple: 16; Compose animated offset nodes: 6,10;
// kotlinx.coroutines flow operators with the internal abort exception: 7 (takeWhile), 8 (first); a
// flow operator waiting on a private signal: 13): they read the library's private state, so they
// can't compile outside it; only the library starts them. Moved here unchanged; this file stays out
// of the build (build/excluded.txt).

import animation.AnimatedValue
import animation.AnimatorFactory
import animation.EasingCurves
import animation.TweenAnimationSpec
import animationblocks.OffsetAnimationBlock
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
import layeranimation.FadeInBlock
import layers.FadeOutBlock
import layers.SignalOwner
import offsetnodes.OffsetNode
import predicates.FlowPredicate
import ripple.RippleAlpha
import ripple.RippleNode
import ripple.RippleSpecs
import statelayer.StateLayer
import vectors.ObjectVector
import widgets.FocusTrackingNode
import widgets.PressTrackingNode
import java.util.ArrayList
import java.util.concurrent.CancellationException

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case17(value: Any?) {
                // Target holds the active events: a tap up adds itself, and a tap down removes the
                // tap up it references through registration, so removal works only if that stored
                // object is found.
                val cardEvent: CardEvent = value as CardEvent
                val activeCards = target as ArrayList<Any?>
                val fragment = captured as FocusTrackingNode
                if (cardEvent is CardTapUp) {

                    run {
                        (activeCards).add(cardEvent)
                    }
                } else if (cardEvent is CardTapDown) {
                    activeCards.remove(cardEvent.registration)
                }
                // Example: after one tap up the list holds one entry and hasActiveCard is true; if
                // the node lacked focus it is set and updateFocus runs once, and a second tap up
                // changes nothing.
                val hasActiveCard = activeCards.isNotEmpty()
                if (hasActiveCard != fragment.hasFocus) {
                    fragment.hasFocus = hasActiveCard
                    fragment.updateFocus()
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case10(value: Any?) {
                // Offsets arrive as packed longs; the 0x7fffffff7fffffff mask clears the sign bit
                // of each 32-bit half before comparing with the fixed constant, and the low 32
                // bits are read back as a Float.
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
                    // The animate path launches into the captured scope and returns without
                    // waiting, whereas this snap is called inside the collector itself.
                    animatedValue.snapTo(PackedOffset(packed))
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case16(value: Any?) {
                val cardEvent: CardEvent = value as CardEvent
                val node = target as RippleNode
                // Press events become ripples at once; until the node has a valid size they are
                // queued in pendingInteractions instead.
                if (cardEvent is PressEvent) {
                    if (node.hasValidSize) {
                        node.addRipple(cardEvent)
                    } else {
                        node.pendingInteractions.add(cardEvent)
                    }
                } else {
                    val scope = captured as CoroutineScope
                    var stateLayer = node.stateLayer
                    var alpha = 0.0f
                    // The state layer is created lazily on the first non-press event, starting at
                    // alpha 0 with an empty interaction list, and the node's draw is invalidated
                    // when it is created.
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
                    // Starts are appended and ends remove the start they reference, so the last
                    // element is the newest still-active interaction; any other event returns
                    // without touching the layer.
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
                        return
                    }
                    // A fade is launched only when the newest active interaction differs from the
                    // one the layer last showed.
                    val newInteraction = interactions.lastOrNull() as CardEvent?
                    if (stateLayer.currentInteraction as CardEvent? != newInteraction) {
                        if (newInteraction != null) {
                            // Alpha comes from the rippleAlpha provider: hovered for a
                            // registration, focused for a tap up, dragged for a drag start; any
                            // other type leaves it at 0.
                            val rippleAlpha = (stateLayer.rippleAlpha as () -> Any?).invoke() as RippleAlpha
                            val isRegistration = newInteraction is Registration
                            if (isRegistration) {
                                alpha = rippleAlpha.hoveredAlpha
                            } else if (newInteraction is CardTapUp) {
                                alpha = rippleAlpha.focusedAlpha
                            } else if (newInteraction is DragStart) {
                                alpha = rippleAlpha.draggedAlpha
                            }
                            // A registration keeps the default spec, while a tap up and a drag
                            // start both use a 45 ms tween.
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
                            // With nothing active the layer fades out; only a previous drag start
                            // gets the 150 ms tween, since the first two checks are implied by the
                            // third, and all others keep the default.
                            val previous = stateLayer.currentInteraction as CardEvent?
                            var spec: TweenAnimationSpec = RippleSpecs.defaultSpec
                            if (previous !is Registration && previous !is CardTapUp && previous is DragStart) {
                                spec = TweenAnimationSpec(durationMillis = 150, easing = EasingCurves.defaultEasing)
                            }
                            scope.launch(block = FadeOutBlock(stateLayer, spec, null, 6))
                        }
                        // Recorded after the launch, so the next event compares against the
                        // interaction just faded in or out.
                        stateLayer.currentInteraction = newInteraction
                    }
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case18(value: Any?) {
                val cardEvent2: CardEvent = value as CardEvent
                val counter = target as Ref.IntRef
                // Added raises the count and removed or detached lowers it, with no clamping;
                // example: added, added, removed leaves 1, so pressed is true, and a count of 0 or
                // below reads as not pressed.
                if (cardEvent2 is CardAdded) {
                    counter.element++
                } else if (cardEvent2 is CardRemoved) {
                    val intRef = counter
                    intRef.element--
                } else if (cardEvent2 is CardDetached) {
                    counter.element--
                }
                val hasAtLeastOneCard = counter.element > 0
                val pressNode = captured as PressTrackingNode
                // The node is invalidated only when pressed actually flips; going from 1 to 2
                // active cards leaves it untouched.
                if (pressNode.pressed != hasAtLeastOneCard) {
                    pressNode.pressed = hasAtLeastOneCard
                    NodeInvalidator.invalidate(pressNode)
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case6(value: Any?) {
                val packed = (value as PackedOffset).packedValue
                // Same test as case10, but the animator is read from the node, and the node itself
                // is handed to OffsetAnimationBlock with 2 rather than the animated value with 4.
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

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case0(value: Any?) {
                val cardEvent3: CardEvent = value as CardEvent
                val f0Var = target as ObjectVector
                val appController = captured as FlagsHolder
                // Registration, tap up and added events are stored; each matching end event
                // removes the start it references.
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
                // Only the first size slots of the vector's content are live, so the scan takes
                // exactly that many.
                val mutableList = f0Var.content.take(f0Var.size)
                val isIdleTicketShown =
                    mutableList.any { event -> event is Registration }
                var ticketStatusShown =
                    mutableList.any { event -> event is CardTapUp }
                val nfcCardEnabled =
                    mutableList.any { event -> event is CardAdded }
                // The three presence checks are packed into one int: 1 for a tap up, 2 for a
                // registration, 4 for an added event; a registration and an added event together
                // give 6.
                appController.flags.set(
                    (if (isIdleTicketShown) 2 else 0) + (if (ticketStatusShown) 0x1 else 0) + (if (nfcCardEnabled) 0x4 else 0)
                )
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case7(value: Any?) {
                // Values that pass the predicate go downstream; the first failing value is not
                // emitted, and throwing FlowAbortedException with this collector stops the
                // upstream collection.
                if ((target as FlowPredicate).invoke(value)) {
                    (captured as FlowCollector<Any?>).emit(value)
                } else {
                    throw FlowAbortedException(this)
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case8(value: Any?) {
                // Values that fail the suspending predicate are skipped; the first match is stored
                // in the captured ref, and the throw then ends collection, so the ref keeps that
                // first match.
                if ((target as suspend (Any?) -> Boolean).invoke(value)) {
                    (captured as Ref.ObjectRef<Any?>).element = value
                    throw FlowAbortedException(this)
                }
}

@Suppress("UNCHECKED_CAST")
private suspend fun EventCollector.case13(value: Any?) {
                // Each incoming value is a list, and only its last element is ever emitted, after
                // the captured signal's await has settled.
                val collector = target as FlowCollector<Any?>
                val list = value as List<*>
                // The latest element is emitted once the signal completes, also when it is cancelled or fails
                try {
                    (captured as SignalOwner).signal.await()
                } catch (e: CancellationException) {
                    // On cancellation the latest element is emitted and the cancellation is
                    // rethrown; any other failure is also rethrown after emitting. An empty list emits
                    // null.
                    collector.emit(list.lastOrNull())
                    // Rethrowing after the emit keeps the cancellation propagating to the caller.
                    throw e
                } catch (e: Throwable) {
                    collector.emit(list.lastOrNull())
                    throw e
                }
                // On normal completion the last element is emitted once; a list of three emits
                // only its third element.
                collector.emit(list.lastOrNull())
}
