package uz.genesis.asop.ui.tickets

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.railways.ContentLambda
import app.ui.dispatch.TicketsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import uz.atto.android.core.models.tickets.Ticket

/**
 * The tickets screen: the user's tickets (viewModel.tickets) and, while a ticket is selected, its
 * auto-renew sheet — ContentLambda's tickets body (kind 6) inside a scaffold, on the activity that
 * holds the selected ticket.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TicketsContent(viewModel: TicketsViewModel, ticketsState: MutableStateFlow<List<Ticket>?>) {
    val activity = LocalContext.current as TicketsActivity
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    Scaffold { padding ->
        ContentLambda(activity, sheetState, activity.selectedTicket, 6).invoke(padding, currentComposer, 0)
    }
}
