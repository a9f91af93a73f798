package tickets

import uz.atto.android.core.models.tickets.Ticket

/** The two tabs of the tickets screen: tickets still valid and used or expired ones. */
data class TicketLists(val active: List<Ticket>, val archived: List<Ticket>)
