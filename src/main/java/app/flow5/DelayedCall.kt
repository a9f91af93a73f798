/*
 * A suspending callback that waits for a delay set by caseIndex and then passes the target holder
 * to FocusRequesterHolder.requestFocus.
 */
package app.flow5

import focus.FocusRequesterHolder
import focus.requestFocus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedCall(
    private val target: FocusRequesterHolder,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            // Cases 0 and 1 wait the shorter 100 ms, and every other caseIndex waits 300 ms.
            0, 1 -> {
                delay(100)
                FocusRequesterHolder.requestFocus(target)
            }
            else -> {
                if (target != null) {
                    delay(300)
                    FocusRequesterHolder.requestFocus(target)
                }
            }
        }
    }
}
