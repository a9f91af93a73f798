/*
 * Applies the same mode pattern to a state flow. Mode 0 counts a subscriber around an upstream
 * state flow, and mode 1 passes a source state flow's values through a Function1 wrapped in an
 * ActionCollector. The value property reads from whichever field holds the flow for the current
 * mode. The Nothing return type of collect means collection only ends by throwing.
 */
package app.flow.counting

import collectors.ActionCollector
import app.flow4.CardDetails2
import flows.UpstreamStateFlow
import kotlinx.coroutines.flow.FlowCollector
import subscription.SubscriberCounter

internal class SubscriptionCountingStateFlow<T> : CardDetails2<T> {

    @JvmField
    val source: Any
    @JvmField
    val operand: Any
    // Selects which flow behaviour this instance implements.
    @JvmField
    val mode: Int

    /**
     * Mode 1 takes a source state flow and the function handed to the ActionCollector.
     */
    constructor(source: CardDetails2<T>, operand: Function1<T, *>) {
        this.source = source
        this.operand = operand
        this.mode = 1
    }

    constructor(subscribedCounter: SubscriberCounter, upStream: UpstreamStateFlow<T>) {
        this.source = subscribedCounter
        this.operand = upStream
        this.mode = 0
    }

    override val value: T
        get() = when (mode) {
            // In mode 0, source holds the counter rather than a flow, so the value must come from
            // operand.
            0 -> (operand as UpstreamStateFlow<T>).value
            else -> (source as CardDetails2<T>).value
        }

    /**
     * A new list is built from value on each read, so it tracks the current state rather than a
     * stored snapshot.
     */
    override val replayCache: List<T> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        when (mode) {
            0 -> {
                val subscribedCounter = source as SubscriberCounter
                try {
                    subscribedCounter.subscriberCount.addAndGet(1)
                    subscribedCounter.events.send(SubscriptionEvent.Subscribed)
                    (operand as UpstreamStateFlow<T>).collect(collector)
                } finally {
                    // Since collect never returns normally, this is the only point where the
                    // subscriber is released, on cancellation or upstream failure.
                    subscribedCounter.unsubscribe()
                }
            }
            else -> {
                (source as CardDetails2<T>).collect(ActionCollector(3, operand as Function1<T, *>, collector))
            }
        }
    }
}
