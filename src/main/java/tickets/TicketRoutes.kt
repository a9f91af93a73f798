package tickets

/**
 * The railway ticket's reversal screen route (the order's id, the ticket's id), under the name the
 * order details' ticket click (SwitchCallback kind 16) navigates by.
 */
typealias TicketRoute = app.route.TicketReversal
