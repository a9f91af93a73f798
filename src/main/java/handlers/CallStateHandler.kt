package handlers

/** The call state's collector (SuspendActionLambda kind 6), under the name that case calls it. */
typealias CallStateHandler = app.di.ForegroundBlockCollector
