package reducer

/** orbit-mvi's reduce receiver (IntentContext: the current state), under the name the reducers use. */
typealias ReducerAction<S> = org.orbitmvi.orbit.syntax.IntentContext<S>
