package subscription

import app.flow.counting.SubscriptionEvent
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicInteger

/** Counts a flow's collectors and reports when the last one leaves. */
class SubscriberCounter {
    val subscriberCount = AtomicInteger(0)

    val events = Channel<SubscriptionEvent>(Channel.UNLIMITED)

    suspend fun unsubscribe() {
        if (subscriberCount.decrementAndGet() == 0) events.send(SubscriptionEvent.Unsubscribed)
    }
}
