/*
 * Keeps bus and train ticket orders in two separately paged buffers and merges them into the all,
 * active and archived lists of TicketsUiState. handleAction turns user intents into launched
 * actions. Loading resets a buffer and its more-pages flag, loading more is skipped once a source
 * is exhausted, and opening an order picks a handler by the order's class. loadTickets runs the
 * merge on the IO dispatcher and then replaces the state.
 */
package app.railways

import app.base.ErrorHandler
import app.base.ItemCollector
import app.base.LoadingHandler
import app.container.StateContainer
import app.coroutines4.ActionLambda2
import app.remote.BusTicketRepository
import app.remote.TransitRepository
import app.state.ContainerFactory

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.TransportType

class BusAndTrainTicketsViewModel(
    loadingHandler: LoadingHandler,
    errorHandler: ErrorHandler,
    val busTicketsRepo: BusTicketRepository,
    val railwaysRepo: TransitRepository
) : ItemCollector<TicketsUiState, DialogResult>() {
    override val errorHandler: ErrorHandler = errorHandler
    override val loadingHandler: LoadingHandler = loadingHandler
    override val flowProvider: StateContainer = ContainerFactory.create(this, TicketsUiState())
    override fun createInitialState() = TicketsUiState()
    /**
     * Set back to true on each fresh load; LoadMoreOrders launches nothing for a source whose flag
     * is false.
     */
    var busHasMore = true
    var trainHasMore = true
    /**
     * Day, month and four-digit year, then an hour without zero padding and minutes, formatted in
     * the device's default locale.
     */
    val dateFormat = SimpleDateFormat("dd.MM.yyyy H:mm", Locale.getDefault())
    val busTickets = mutableListOf<Any?>()
    val trainTickets = mutableListOf<Any?>()

    /**
     * If either source is still empty while more pages remain, the merge is skipped and the state
     * is rebuilt from three empty lists.
     */
    suspend fun loadTickets() {
        val activeTickets = mutableListOf<Any?>()
        val archivedTickets = mutableListOf<Any?>()
        val allTickets = mutableListOf<Any?>()
        // Merge only once each source has tickets or has nothing more to load
        if (
            (busTickets.isNotEmpty() || !busHasMore) &&
            (trainTickets.isNotEmpty() || !trainHasMore)
        ) {
            val busIndex = kotlin.jvm.internal.d0_2(0)
            val trainIndex = kotlin.jvm.internal.d0_2(0)
            // The merge task fills the three local lists on the IO dispatcher; the reducer below
            // reads them only after withContext returns.
            withContext(
                Dispatchers.IO,
                TicketsMergeTask(busIndex, this, trainIndex, allTickets, archivedTickets, activeTickets, null)
            )
        }
        // Copies the current state with the merged lists; the cast assumes the reducer returns a
        // TicketsUiState.
        val reducer = ActionLambda2(allTickets, activeTickets, archivedTickets, 4)
        state.value = reducer.invoke(state.value) as TicketsUiState
    }

    override fun handleAction(action: DialogResult) {
        when (action) {
            is LoadOrders -> when (action.transportType) {
                TransportType.Bus -> {
                    busTickets.clear()
                    busHasMore = true
                    launchAction(userAction = PagedListLoader(this, null, 0))
                }
                TransportType.Train -> {
                    trainTickets.clear()
                    trainHasMore = true
                    launchAction(userAction = PagedListLoader(this, null, 1))
                }
                else -> Unit
            }
            is LoadMoreOrders -> when(action.transportType) {
                TransportType.Bus -> {
                    if(busHasMore) launchAction(userAction = PagedListLoader(this, null, 0))
                }
                TransportType.Train -> {
                    if(trainHasMore) launchAction(userAction = PagedListLoader(this, null, 1))
                }
                else -> Unit
            }
            is OpenOrder -> {
                val order = action.order
                // Bus orders and history orders go to different actions; an order of any other
                // type is ignored.
                if(order is BusTicketOrder) launchAction(userAction = ApiRequestLambda(order, this, null, 0))
                else if(order is HistoryOrder) launchAction(userAction = OrderActionLambda2(order, this, null, 0))
            }
        }
    }
}
