package events

/** orbit-mvi's intent receiver (app.mvi.IntentScope), as TicketTimerLambda's mode 2 sends to it. */
typealias EventSink = app.mvi.IntentScope
