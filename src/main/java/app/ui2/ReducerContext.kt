package app.ui2

/** The receiver of a state reducer: the state it reduces from. */
typealias ReducerContext<S> = org.orbitmvi.orbit.syntax.IntentContext<S>
