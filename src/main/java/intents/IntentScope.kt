package intents

/** orbit-mvi's intent receiver (app.mvi.IntentScope, Syntax) under the name the merged lambdas of app.capture import it by. */
typealias IntentScope = app.mvi.IntentScope
