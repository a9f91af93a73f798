package app.flow2

import kotlinx.coroutines.flow.Flow

/** The store's side effects, under the name the face-pay screen collects them by (SuspendActionLambda kind 3). */
fun Store<*>.results(): Flow<Any> = sideEffects
