package kn

import org.orbitmvi.orbit.syntax.IntentContext

/**
 * orbit-mvi's reduce receiver (IntentContext over the current state, as reducer.ReducerAction)
 * built as ActionAdapter builds it, from a state it holds as Any?.
 */
@Suppress("FunctionName")
fun ReducerAction(state: Any?): IntentContext<Any> = IntentContext(state as Any)
