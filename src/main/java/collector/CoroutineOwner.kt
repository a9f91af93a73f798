package collector

/** orbit-mvi's intent receiver (app.mvi.IntentScope), as SuspendTask's QR update takes its receiver. */
typealias CoroutineOwner = app.mvi.IntentScope
