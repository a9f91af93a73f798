package cards

/** A transport card was topped up with no SMS confirmation needed. */
data object TopUpCompletedEvent
