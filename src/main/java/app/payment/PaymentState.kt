package app.payment

/** The station picker's state (StationsViewModel's: stations, nearest ones, the selected station) as the QR payment screen names it. */
typealias PaymentState = app.transit.StationsState
