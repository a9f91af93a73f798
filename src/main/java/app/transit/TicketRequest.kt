/*
 * A card status event that carries only a ticket and has no logic of its own.
 */
package app.transit

import uz.atto.android.core.models.tickets.Ticket

class TicketRequest(val ticket: Ticket) : CardStatusEvent()
