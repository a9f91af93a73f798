package mvi

/** orbit-mvi's intent receiver (app.mvi.IntentScope), as the sign-in steps (AuthFlowLambda, SaveSessionLambda) take their receiver. */
typealias CoroutineOwner = app.mvi.IntentScope
