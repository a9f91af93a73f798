package app.tickets

/** The bus-ticket order is paid: the screen moves on to the payment result. */
data object NavigateToResultEvent
