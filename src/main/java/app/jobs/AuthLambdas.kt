package app.jobs

/** SwitchedSuspendLambda kind 12: the restore-password events push the SMS step or return to login. */
typealias CallbackSuspendLambda = app.coroutines2.SwitchedSuspendLambda
