package navactions

/** SwitchedSuspendLambda kind 2 (the bus order's details load) under the name the order screen builds it by. */
typealias OrderLoadEffect = app.coroutines2.SwitchedSuspendLambda
