/*
 * Maps each card event to one of four configurable sizes and moves a shared animatable toward that
 * size. animateTo records the event as pending, hands the previous and new events to
 * ContentInnerLambda.animate, and then records the new event as last. applyTarget later re-reads
 * the pending event and calls f on the animatable directly.
 */
package app.ui5

import app.core.TransitionDefaults
import app.events.CardAdded
import app.events.CardEvent
import app.events.CardTapUp
import app.events.Registration

/**
 * Keeps one size per event type and moves [animatable] to the size of the latest event.
 */
class ColorTransition(
    var idleSize: Float,
    var focusedSize: Float,
    var hoveredSize: Float,
    var pressedSize: Float
) {
    val animatable: i1.b_2 = i1.b_2(l5.f_2(idleSize), TransitionDefaults.converter, null, 12)
    var lastState: CardEvent? = null
    var pendingState: CardEvent? = null

    suspend fun animateTo(event: CardEvent) {
        pendingState = event
        // For example, a Registration event selects hoveredSize, while any event type not listed
        // falls back to idleSize.
        val targetSize = when (event) {
            is CardAdded -> focusedSize
            is Registration -> hoveredSize
            is CardTapUp -> pressedSize
            else -> idleSize
        }
        try {
            if (animatable.e.value != l5.f_2(targetSize)) {
                // Read before the finally block overwrites lastState, so animate receives the
                // previous event alongside the new one.
                val last = lastState
                ContentInnerLambda.animate(this.animatable, targetSize, last, event)
            }
        } finally {
            // Runs even when the size already matches or the animation throws, so after animateTo
            // returns or fails, lastState is this event.
            lastState = event
        }
    }

    suspend fun applyTarget() {
        val event = pendingState
        // A null pendingState reaches the else branch and selects idleSize.
        val targetSize = when (event) {
            is CardAdded -> focusedSize
            is Registration -> hoveredSize
            is CardTapUp -> pressedSize
            else -> idleSize
        }
        // Already at the target: leave the last state untouched.
        if (animatable.e.value == l5.f_2(targetSize)) return
        try {
            animatable.f(l5.f_2(targetSize))
        } finally {
            lastState = pendingState
        }
    }
}
