package kn

/** orbit-mvi's reduce receiver (IntentContext: the current state) under the name ActionAdapter builds it by. */
typealias ReducerAction<S> = org.orbitmvi.orbit.syntax.IntentContext<S>
