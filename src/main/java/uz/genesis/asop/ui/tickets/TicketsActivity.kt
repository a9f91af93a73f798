package uz.genesis.asop.ui.tickets

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.lifecycleScope
import app.ui.bridge.InjectableActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.ui.dispatch.TicketsViewModel
import uz.atto.android.core.models.tickets.Ticket

class TicketsActivity : InjectableActivity(23) {

    val viewModel by viewModels<TicketsViewModel>()

    /**
     * Starts as null before any list is set.
     */
    private val ticketsState = MutableStateFlow<List<Ticket>?>(null)

    /** The ticket whose auto-renew sheet is open; null while the sheet is closed. */
    val selectedTicket = mutableStateOf<Ticket?>(null)

    /** [selectedTicket] as a flow, for the screen that collects it. */
    val selectedTicketFlow: StateFlow<Ticket?> by lazy {
        snapshotFlow { selectedTicket.value }.stateIn(lifecycleScope, SharingStarted.Eagerly, selectedTicket.value)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setContent so the content is laid out edge to edge.
        enableEdgeToEdge()
        setContent { TicketsContent(viewModel, ticketsState) }
    }

    /**
     * Tickets are requested again every time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getTickets()
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val DEFAULT_INDEX: Int = 0
    }
}
