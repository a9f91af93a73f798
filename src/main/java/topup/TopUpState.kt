package topup

/** The top-up confirmation screens' start route. */
typealias TopUpState = app.transit.ConfirmationRoute
