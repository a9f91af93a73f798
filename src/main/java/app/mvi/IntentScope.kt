package app.mvi

import org.orbitmvi.orbit.syntax.Syntax

/**
 * orbit-mvi's intent receiver (Syntax: state, reduce, postSideEffect) under the name the merged
 * lambdas cast their input to.
 */
typealias IntentScope = Syntax<Any, Any>

/**
 * reduce in the form the merged lambdas call it: [reducer] takes the current state and returns
 * the next one.
 */
@Suppress("UNCHECKED_CAST")
suspend fun Syntax<Any, Any>.reduce(reducer: (Nothing) -> Any) {
    reduce { (reducer as (Any) -> Any).invoke(state) }
}
