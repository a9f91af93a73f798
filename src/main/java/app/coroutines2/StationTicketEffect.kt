package app.coroutines2

/** SwitchedSuspendLambda kind 0 (the station ticket's QR request) under the name StationTicket builds it by. */
typealias StationTicketEffect = SwitchedSuspendLambda
