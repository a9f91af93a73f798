package app.mvi

import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

/**
 * orbit-mvi's intent receiver (Syntax: state, reduce, postSideEffect) under the name the merged
 * lambdas cast their input to.
 */
typealias IntentScope = Syntax<Any, Any>

/**
 * reduce in the form the app's reducers take: [reducer] takes the current state and returns the
 * next one.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Syntax<Any, Any>.reduce(reducer: (Nothing) -> Any?) {
    reduce { (reducer as (Any) -> Any).invoke(state) }
}

/**
 * reduce with R8's untyped reducers (Java Function1), which read the state from orbit's
 * IntentContext themselves.
 */
@JvmName("reduceInContext")
suspend fun Syntax<Any, Any>.reduce(reducer: (IntentContext<Any>) -> Any?) {
    reduce { reducer.invoke(this) as Any }
}

/** postSideEffect under the name the merged lambdas send their screen's events by. */
suspend fun Syntax<Any, Any>.sendEvent(event: Any) = postSideEffect(event)
