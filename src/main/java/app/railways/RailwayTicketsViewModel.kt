package app.railways

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.api.CallExecutor
import app.remote.ApiCallLambda
import app.remote.TransitRepository
import app.ui2.createStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RailwayTicketsViewModel(
    loadingHandler: LoadingHandler,
    override val errorHandler: ErrorQueue,
    appContext: Context,
    val railwaysRepo: TransitRepository,
): UseCaseViewModel() {

    override val defaultLoadingHandler: LoadingHandler = loadingHandler
    val context: Context = appContext

    override val flowProvider: StateHolder = createStore(Unit)

    /**
     * Written by the order actions; the UI reads it through uiState.
     */
    val state = MutableStateFlow(ReversalUiState(null, null))
    val uiState = state.asStateFlow()
    /**
     * A rendezvous channel: sendEvent launches a coroutine per event, so callers never suspend,
     * and each event reaches only one collector of eventsFlow.
     */
    val events = Channel<ViewEvent>()
    val eventsFlow = events.receiveAsFlow()

    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch { events.send(event) }
    }

    fun loadOrder(orderId: String) {
        // Variant 2 fetches the order and stores it in state.
        launchAction(OrderActionLambda(this, orderId, 2))
    }

    /** Emits once a ticket is returned, so the reversal screen closes. */
    val reversalCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun loadReversalInfo(ticketId: String) {
        // Any variant above 2 reads the reversal info of the ticket of the loaded order.
        launchAction(OrderActionLambda(this, ticketId, 3))
    }

    fun cancelReturnAndNavigate(orderId: String, ticketId: String) {
        launchAction {
            railwaysRepo.reverseTicket(orderId, ticketId)
            reversalCompleted.emit(Unit)
        }
    }

    /** The order details screen's actions: cancel the order, then show it again. */
    fun cancelOrder(orderId: String) {
        launchAction {
            (railwaysRepo.callExecutor as CallExecutor).executeCall(ApiCallLambda(railwaysRepo, orderId, 0))
            loadOrder(orderId)
        }
    }

    fun downloadTicket(orderId: String) {
        // Variant 1 saves the order's tickets to Downloads and sends TicketDownloaded.
        launchAction(OrderActionLambda(this, orderId, 1))
    }

    /** The saved ticket files, as the Uri strings of TicketDownloaded events. */
    fun downloadEvents(context: Context): Flow<String> =
        eventsFlow.filterIsInstance<TicketDownloaded>().map { it.fileUri.toString() }
}

