package app.ui.dispatch

import androidx.lifecycle.viewModelScope
import app.base.UseCaseViewModel
import app.remote.TransportRepository
import app.ui2.createStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.tickets.Ticket

/**
 * My tickets: loads the customer's tickets and switches a ticket's auto-renewal on or off.
 */
class TicketsViewModel(private val ticketsRepo: TransportRepository) : UseCaseViewModel() {
    override val flowProvider = createStore(Unit)

    private val _tickets = MutableStateFlow<List<Ticket>?>(null)

    /** Null until the first list has come. */
    val tickets: StateFlow<List<Ticket>?> = _tickets

    /** A failed request keeps the list shown before it. */
    fun getTickets() {
        viewModelScope.launch {
            runCatching { ticketsRepo.fetchTickets() }.onSuccess { _tickets.value = it }
        }
    }

    /** Turns auto-renewal off where it is on and on otherwise, then reloads the list. */
    fun toggleAutoRenewal(ticket: Ticket) {
        viewModelScope.launch {
            runCatching {
                if (ticket.autoRenew == true) ticketsRepo.disableAutoRenew(ticket)
                else ticketsRepo.enableAutoRenew(ticket)
            }
            getTickets()
        }
    }
}
