package app.railways

import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails

/** Request to show the details of a bus ticket order. */
data class ShowFenraFenDetails(
    val order: BusTicketOrder,
    val details: BusTicketOrderDetails?
) : AddCarContent
