/*
 * Collects client.source into a FlowEmitter bound to request, suspending the caller while
 * collection runs.
 */
package app.cards2

import app.flow4.UiFlow
import app.transit.CardHistoryViewModel
import kotlinx.coroutines.CoroutineScope

class SuspendLoadAction(
    private val client: UiFlow,
    private val request: CardHistoryViewModel,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 passes 0 to the emitter; every other kind, negatives included, passes 1.
        when (kind) {
            0 -> {
                client.source.collect(FlowEmitter(request, 0))
            }
            else -> {
                client.source.collect(FlowEmitter(request, 1))
            }
        }
    }
}
