package app.ui.dispatch

import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.ui.tickets.TicketsActivity

/**
 * The tickets screen's callbacks on its activity: kind 0 leaves the screen (the list's back
 * button), kind 1 closes the auto-renew sheet (no ticket selected).
 */
class TicketsAction(private val activity: TicketsActivity, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            else -> activity.selectedTicket.value = null
        }
    }
}

/** The user's tickets, under the name the tickets screen reads them by. */
val TicketsViewModel.ticketsState get() = tickets

/** Turns the ticket's auto-renewal on or off (toggleAutoRenewal), as the auto-renew sheet calls it. */
fun TicketsViewModel.toggleTicketAutoRenew(ticket: Any?) = toggleAutoRenewal(ticket as Ticket)
