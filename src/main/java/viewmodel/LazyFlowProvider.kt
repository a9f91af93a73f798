/*
 * Supplies the flow behind a StateContainer's lazy properties. Kind 0 pairs the owner scope's
 * coroutineScope with StateSaver kind 0, and any other kind uses its dispatcher with StateSaver
 * kind 1.
 */
package viewmodel

import app.flow.counting.SubscriptionCountingStateFlow

internal class LazyFlowProvider(
    val owner: StateContainer,
    val kind: Int
) : () -> SubscriptionCountingStateFlow<Any?> {

    override fun invoke(): SubscriptionCountingStateFlow<Any?> {
        return when (kind) {
            0 -> SubscriptionCountingStateFlow(owner.actual.coroutineScope, StateSaver(owner, 0))
            else -> SubscriptionCountingStateFlow(owner.actual.dispatcher, StateSaver(owner, 1))
        }
    }

}
