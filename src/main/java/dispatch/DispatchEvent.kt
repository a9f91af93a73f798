package dispatch

import uz.atto.android.core.models.tickets.Ticket

/** A ticket handed to the tickets screen; it is taken when it is the one selected there. */
class DispatchEvent(val ticket: Ticket)
