package events

/** An event waiting in the send queue. */
interface QueuedEvent
