package app.transit

/** What the top-up confirmation tells its screen: the top-up went through. */
sealed interface TopUpEvent {
    data object Completed : TopUpEvent
}
