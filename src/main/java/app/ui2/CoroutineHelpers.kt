/*
 * These are two suspend helpers. runGuarded runs a block through DelayUtils and ends quietly on
 * SuspendFailure. animateScalar drags an AnimationState toward a target at default priority.
 */
package app.ui2

import app.concurrency.DelayUtils
import app.motion.DragPriority
import app.ui5.AnimateFloatBlock
import app.ui5.AnimationState
import app.ui5.GuardedBlock
import app.ui5.SuspendFailure

object CoroutineHelpers {
    suspend fun <T> runGuarded(
        onTimeout: () -> T,
        block: suspend (T) -> Unit
    ) {
        // Only SuspendFailure and its subtypes are caught; any other exception reaches the caller.
        try {
            DelayUtils.runInScope(
                GuardedBlock(onTimeout, block, null, 0)
            )
        } catch (ignored: SuspendFailure) {
            // The failure signal only ends the guarded block.
        }
    }

    suspend fun animateScalar(
        animationState: AnimationState,
        targetValue: Any?,
        velocity: Float
    ) {
        // The velocity goes to the AnimateFloatBlock, not to drag itself.
        animationState.drag(
            targetValue,
            DragPriority.Default,
            AnimateFloatBlock(animationState, velocity, null, 0)
        )
    }
}
