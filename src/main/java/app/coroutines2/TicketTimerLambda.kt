package app.coroutines2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import events.EventSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import scheduling.ScheduledAction
import scheduling.ScheduledActionEvent

/**
 * Suspend block shared by three call sites, selected by [mode]:
 * 0 writes the time left until [endTimeMillis] as "m:ss" into a string state once a second,
 * 1 animates the captured animatable towards [offset] (library internals: TicketTimerLambdaLibraryCases.kt),
 * 2 waits [endTimeMillis] seconds and then sends an event to the receiver.
 */
class TicketTimerLambda private constructor(
    val mode: Int,
    val endTimeMillis: Long,
    val offset: IntOffset,
    val scope: Any?,
    val target: Any,
) : suspend (Any?) -> Unit {

    /**
     * Used for modes 0 and 2. The offset is zero and the scope null because only mode 1 reads
     * them.
     */
    constructor(
        endTimeMillis: Long,
        target: Any,
        mode: Int,
    ) : this(mode, endTimeMillis, IntOffset.Zero, null, target)

    override suspend fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                // In mode 0 the receiver must be the launching CoroutineScope, so the loop ends
                // when that scope is cancelled.
                val launchScope = receiver as CoroutineScope
                while (launchScope.isActive) {
                    val remaining = endTimeMillis - System.currentTimeMillis()
                    // Once the end time has passed, the loop returns without writing, so the state
                    // keeps its last written text.
                    if (remaining <= 0L) return
                    val minutes = remaining / 60000
                    // For example, 125500 ms left gives minutes 2 and seconds 5, shown as "2:05".
                    val seconds = remaining % 60000 / 1000
                    @Suppress("UNCHECKED_CAST")
                    val state = target as MutableState<String>
                    state.value = String.format("%d:%02d", minutes, seconds)
                    delay(1000L)
                }
            }

            else -> {
                val sink = receiver as EventSink
                // In mode 2 endTimeMillis is a count of seconds, not a timestamp. For example, 5
                // waits 5000 ms.
                delay(endTimeMillis * 1000)
                // If the coroutine is cancelled during the delay, no event is sent.
                sink.send(ScheduledActionEvent(target as ScheduledAction, 1))
            }
        }
    }
}
