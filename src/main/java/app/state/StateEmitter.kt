package app.state

/** The intent receiver (orbit-mvi's Syntax) under the second name the merged lambdas use. */
typealias StateEmitter = app.mvi.IntentScope
