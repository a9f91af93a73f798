/*
 * Chooses how input reaches a container by effect index: 0 observes the target, 1 runs press
 * detection, and any other index runs multi-gesture detection with four callbacks.
 */
package app.coroutines4

import gesture.MultiGestureDetector
import gesture.PressDetector
import kotlinx.coroutines.CoroutineScope
import pointer.SyncTarget

suspend fun CoroutineScope.renderEffect(container: SyncTarget, input: ReversalCall, effectIndex: Int) {
    when (effectIndex) {
        0 -> TargetObserver.observe(container, input)
        1 -> PressDetector.detect(container, PressCallback(input, null, 0))
        else -> MultiGestureDetector.detect(
            container,
            PrimaryAction(input, 0),
            CancelAction(input, 0),
            CancelAction(input, 1),
            ComposeLambda(2, input),
        )
    }
}
