/*
 * Wraps fn and variant in a FacePayContinuation and passes it to l on contextHolder.events.
 */
package app.ui5

import app.events.EventBus
import app.state.SourceFlow

class StartJobLambda(
    val contextHolder: EventBus,
    val fn: SourceFlow,
    val variant: Int
) {
    suspend fun invoke() {
        val flow = contextHolder.events
        flow.l(FacePayContinuation(fn, variant))
    }
}
