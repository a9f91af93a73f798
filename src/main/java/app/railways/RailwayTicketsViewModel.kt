package app.railways

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.TransitRepository
import app.ui2.createStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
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
}
