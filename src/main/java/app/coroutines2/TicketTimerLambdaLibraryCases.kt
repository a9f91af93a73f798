package app.coroutines2

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntOffset
import animation.AnimationNode
import animation.ItemAnimation

/*
 * The case of TicketTimerLambda that is library internals (mode 1: Compose's lazy list item
 * placement animation, animating an item's Animatable towards its new offset with its node's spec),
 * with its constructor: it reads the library's private state, so it can't compile outside it; only
 * the library builds it. Moved here unchanged; this file stays out of the build (build/excluded.txt).
 */
internal class TicketTimerLambdaLibraryCases(
    val mode: Int,
    val endTimeMillis: Long,
    val offset: IntOffset,
    val scope: Any?,
    val target: Any,
) {
    /**
     * This constructor always selects mode 1. The animation is kept in scope and the node in
     * target.
     */
    constructor(
        animation: ItemAnimation,
        offset: IntOffset,
        node: AnimationNode,
    ) : this(1, 0L, offset, animation, node)

    suspend fun invoke(receiver: Any?) {
        when (mode) {
            1 -> {
                val node = target as AnimationNode
                val animation = scope as ItemAnimation
                val result = animation.animatable.animateTo(offset, node.animationSpec)
                val endReason = result.endReason
                val boundReached = AnimationEndReason.BoundReached
            }

        }
    }
}
