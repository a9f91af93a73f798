package qrscreen

/** SwitchedSuspendLambda kind 16 (the bus QR payment's next sheet) under the name the parking screen builds it by. */
typealias SwitchedSuspend = app.coroutines2.SwitchedSuspendLambda
