package app.ui.flow

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.railways.OrdersViewModel
import app.railways.PaymentViewModel
import app.railways.TrainSearchViewModel
import app.route.MyPassengers
import app.route.PayOrder
import uz.genesis.asop.R

// The railway graph's (app.railways.railwayTicketsNavGraph) names for its screens, under the
// arguments it passes them.

/** The seat classes of the chosen train (SeatClassRoute): the train's info screen. */
@Composable
fun SeatClassSelector(viewModel: TrainSearchViewModel, navController: NavHostController, modifier: Modifier = Modifier) =
    TrainInfoScreen(viewModel, navController, modifier)

/**
 * The trip's passengers by seat (TripPassengers): choosing a seat's passenger opens the passenger
 * sheet (MyPassengers) through [onNavigate], after the screen has set up the selection.
 */
@Composable
fun RouteSelectionScreen(
    viewModel: TrainSearchViewModel,
    navController: NavHostController,
    onNavigate: (Any) -> Unit,
    modifier: Modifier = Modifier,
) = PassengersScreen(viewModel, navController, { onNavigate(MyPassengers.INSTANCE) }, modifier)

/** The passenger form (AddPassenger). */
@Composable
fun passengerRoute(viewModel: OrdersViewModel, navController: NavController, modifier: Modifier = Modifier) =
    PassengerRoute(viewModel, navController, modifier)

/** The payment result's ticket screen in its source form (TicketScreen's compiled form). */
@Composable
fun TicketScreen(viewModel: PaymentViewModel, navController: NavHostController, modifier: Modifier = Modifier) =
    TicketScreen(viewModel, navController, modifier, currentComposer, 0)

/**
 * The companions list (PassengersListRoute) by its list mode (the birthday filter): choosing a
 * companion, or [onContinueToBooking], returns to the booking; [onAddPassenger] opens the form.
 */
@Composable
fun PassengerListScreen(
    mode: Int,
    navController: NavController,
    onContinueToBooking: () -> Unit,
    onAddPassenger: () -> Unit,
    modifier: Modifier = Modifier,
) = PassengerListScreen(
    filter = mode,
    navController = navController,
    onSelectPassenger = { onContinueToBooking() },
    onAddNewPassenger = onAddPassenger,
    modifier = modifier,
)

/**
 * The created order before payment (Order): its details, amount and the cards to pay with, as the
 * payment screen shows them; "to payment" goes on to the order's payment (PayOrder).
 */
@Composable
fun OrderDetailsScreen(
    viewModel: PaymentViewModel,
    navController: NavController,
    detailsArgs: String,
    modifier: Modifier = Modifier,
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        viewModel.loadCards()
    }
    LaunchedEffect(detailsArgs) {
        viewModel.getOrderDetails(detailsArgs)
    }
    OrderDetailsContent(
        state = state,
        onToPayment = { navController.navigate(PayOrder(detailsArgs)) },
        onSelectCard = viewModel::onSelectCard,
        onAddCard = { Toast.makeText(context, R.string.card_number, Toast.LENGTH_SHORT).show() },
        onUpdateCardInfo = viewModel::onUpdateCardInfo,
        onUpdateCardPhoneNumber = viewModel::onUpdateCardPhoneNumber,
        onPayOrder = { navController.navigate(PayOrder(detailsArgs)) },
        modifier = modifier,
    )
}

/** A railway order from the history (HistoryOrder2): its details, tickets and fiscal receipt. */
@Composable
fun HistoryOrderDetailsScreen(
    ticketUid: String,
    navController: NavHostController,
    onTicketDownloaded: (String) -> Unit,
    onShowFiscalQr: (String) -> Unit,
    modifier: Modifier = Modifier,
) = OrderDetailsScreen(ticketUid, navController, onTicketDownloaded, onShowFiscalQr, modifier)
