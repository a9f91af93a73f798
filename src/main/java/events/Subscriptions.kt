package events

import io.ktor.util.internal.LockFreeLinkedListNode
import io.ktor.util.internal.a_2
import registry.SubscriptionRegistry

class Subscriptions {
    val registry = SubscriptionRegistry()

    /**
     * Does nothing when the registry holds no entry for the definition.
     */
    fun unsubscribe(definition: LifecycleDefinition) {
        (registry.get(definition) as a_2?)?.let { entry ->
            // walks every node of the list once, from the first node back round to the head
            var current = entry.a() as LockFreeLinkedListNode
            // Ends once the walk comes back to the starting entry.
            while (current != entry) {
                current = current.a() as LockFreeLinkedListNode
            }
        }
    }
}
