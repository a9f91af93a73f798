package timers

/**
 * The countdown effect (SuspendActionLambda kind 24: one second off the seconds state each second,
 * down to zero) under the name the parking screen builds it by.
 */
typealias CountdownEffect = app.coroutines4.SuspendActionLambda
