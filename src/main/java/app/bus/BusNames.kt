package app.bus

/** The bus tickets' view model, under the name the tickets screen uses. */
typealias BusTicketsViewModel = app.tickets.BusTicketViewModel
