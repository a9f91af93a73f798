/*
 * A navigation destination that holds only a ticket, as data only.
 */
package app.transit

import uz.atto.android.core.models.tickets.Ticket

class TicketSelection(
    val ticket: Ticket
) : NavigationDestination()
