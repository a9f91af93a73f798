package app.flow.counting

/** A change in whether a flow has collectors. */
enum class SubscriptionEvent {
    Subscribed,
    Unsubscribed,
}
