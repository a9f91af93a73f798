package app.state

/** orbit-mvi's reduce receiver (IntentContext: the current state), under the name StateUpdater casts to. */
typealias ReducerAction<S> = org.orbitmvi.orbit.syntax.IntentContext<S>
