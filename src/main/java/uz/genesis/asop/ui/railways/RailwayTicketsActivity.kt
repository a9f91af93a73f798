package uz.genesis.asop.ui.railways

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import app.ui.bridge.InjectableActivity
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController
import app.ui.DefaultProviders
import app.railways.ActiveTicketsViewModel
import app.railways.BusAndTrainTicketsViewModel
import app.railways.OrdersViewModel
import app.railways.PaymentViewModel
import app.railways.TrainSearchViewModel
import app.base.ErrorQueue
import app.di.AdsManager
import app.tickets.BusTicketViewModel
import app.coroutines2.BusTicketActionLambda

class RailwayTicketsActivity : InjectableActivity(1) {

    /**
     * This must be assigned before the activity reaches STARTED. The ticket collector reads it and
     * throws if it is still unset.
     */
    lateinit var deepLinkScreen: NavHostController

    lateinit var ticketsState: ErrorQueue

    /** [ticketsState], the screen's error queue, as the railway error snackbar clears it. */
    val errorHandler get() = ticketsState

    lateinit var ticketRepository: AdsManager

    val ticketsViewModel: ActiveTicketsViewModel by viewModels()

    internal val bookingViewModel: TrainSearchViewModel by viewModels()

    fun getBookingViewModel(): TrainSearchViewModel = bookingViewModel

    internal val routesViewModel: BusTicketViewModel by viewModels()

    fun getRoutesViewModel(): BusTicketViewModel = routesViewModel

    internal val seatsViewModel: OrdersViewModel by viewModels()

    internal val searchViewModel: PaymentViewModel by viewModels()

    fun getSearchViewModel(): PaymentViewModel = searchViewModel

    internal val paymentViewModel: BusAndTrainTicketsViewModel by viewModels()

    private val launcher = lazy(DefaultProviders(14))

    private val isLoadingState = mutableStateOf<Any?>(null)

    private val errorState = mutableStateOf<Any?>(null)

    /** The bus order the order details routes show, under the name EventCollector kind 1 stores it by. */
    val selectedOrder get() = isLoadingState

    /** The details of that order (EventCollector kind 1). */
    val orderDetails get() = errorState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        // The tickets graph's controller, made before the deep-link collector below first reads it
        // (the content composes only after the activity is started); RailwayTicketsRoot hosts it.
        deepLinkScreen = NavHostController(this).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }

        setContent { RailwayTicketsRoot(this) }

        // Each time the screen starts, the bus view model loads its stations, as the compiled
        // start (ActivityStartLambda variant 1, under repeatOnLifecycle(STARTED)) launches its load
        // on routesViewModel; the load is BusTicketActionLambda (HiddenDefaultContinuation kind 22).
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                routesViewModel.launchAction(BusTicketActionLambda(routesViewModel, null))
            }
        }

        // An order opened in the orders list (the History tab) comes back as the orders view
        // model's side effect; EventCollector kind 1 keeps it and opens its details in the graph.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                paymentViewModel.flowProvider.sideEffects.collect(app.coroutines4.EventCollector(1, this@RailwayTicketsActivity, deepLinkScreen))
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The ticket value itself is ignored, and only a change in it triggers deep-link
                // handling. A new collection after each restart has no previous value, so its
                // first ticket triggers handling again.
                ticketsViewModel.uiState.map { it.ticket }
                    .distinctUntilChanged()
                    .collect {
                        TicketsViewModel.handleDeepLink(
                            screen = deepLinkScreen,
                            viewModel = ticketsViewModel
                        )
                    }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
