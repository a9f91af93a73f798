package app.railways

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.ui.flow.ConfirmCodeRoute
import app.ui.flow.HistoryOrderDetailsScreen
import app.ui.flow.OrderDetailsScreen
import app.ui.flow.OrderPaymentScreen
import app.ui.flow.PassengerListScreen
import app.ui.flow.PassengerSelectionSheet
import app.ui.flow.RouteSelectionScreen
import app.ui.flow.ScheduleScreen
import app.ui.flow.SeatClassSelector
import app.ui.flow.SeatSelectionRoute
import app.ui.flow.TicketScreen
import app.ui.flow.TicketsScreen
import app.ui.flow.passengerRoute
import app.route.HistoryOrder2
import app.route.Order
import app.route.PassengersListRoute
import app.route.PayOrder
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

/**
 * Every screen gets the activity's view models rather than its own, so booking, search and seat
 * state is shared across these destinations.
 */
fun NavGraphBuilder.railwayTicketsNavGraph(navController: NavHostController, activity: RailwayTicketsActivity) {
    composable<Schedule> {
        ScheduleScreen(
            viewModel = activity.bookingViewModel,
            navController = navController
        )
    }
    composable<SeatsClassSelector> {
        SeatClassSelector(
            viewModel = activity.bookingViewModel,
            navController = navController
        )
    }
    composable<SetScreen> {
        SeatSelectionRoute(
            viewModel = activity.bookingViewModel,
            navController = navController
        )
    }
    composable<RouteSelection> {
        RouteSelectionScreen(
            viewModel = activity.bookingViewModel,
            navController = navController,
            onNavigate = { navController.navigate(it) }
        )
    }
    // Passenger selection opens as a bottom sheet over the current screen; onBack pops the sheet
    // off the back stack.
    bottomSheet<Passengers> {
        PassengerSelectionSheet(
            viewModel = activity.seatsViewModel.value,
            onBack = navController::popBackStack,
            onNavigate = { destination ->
                when (destination) {
                    RailNavDestination.Schedule -> {
                        // Travel state is cleared first, before Schedule is shown again.
                        activity.searchViewModel.clearTravelState()
                        navController.navigate(Schedule) {
                            // Removes Schedule and everything above it; launchSingleTop then
                            // leaves a single new Schedule on top.
                            popUpTo<Schedule> { inclusive = true }
                            launchSingleTop = true
                        }
                    }
                    RailNavDestination.Seats -> {
                        // Seat params are handed to onContinue before moving on to class
                        // selection, and that navigation goes through bookingViewModel, not
                        // navController.
                        activity.seatsViewModel.value.onContinue { activity.seatsViewModel.value.params }
                        activity.bookingViewModel.navigateTo(
                            route = SeatsClassSelector,
                            launchSingleTop = true
                        )
                    }
                    RailNavDestination.Search -> {
                        activity.bookingViewModel.navigateToLand()
                    }
                }
            },
            onOpenFaq = {
                activity.bookingViewModel.navigateToFaq()
            }
        )
    }
    composable<PassengerForm> {
        passengerRoute(
            viewModel = activity.seatsViewModel.value,
            navController = navController
        )
    }
    composable<TicketSearch> {
        TicketScreen(
            viewModel = activity.searchViewModel,
            navController = navController
        )
    }
    composable<PassengersListRoute> {
        // The list mode comes from this entry's typed route arguments.
        val payload = it.toRoute<PassengersListRoute>().mode
        PassengerListScreen(
            mode = payload,
            navController = navController,
            onContinueToBooking = {
                activity.onBackPressed()
            },
            onAddPassenger = {
                activity.bookingViewModel.navigateToPassengerForm(navController)
            }
        )
    }
    composable<Order> {
        val orderType = it.toRoute<Order>().orderId
        OrderDetailsScreen(
            viewModel = activity.searchViewModel,
            navController = navController,
            detailsArgs = orderType
        )
    }
    composable<PayOrder> {
        val orderType = it.toRoute<PayOrder>().orderId
        OrderPaymentScreen(
            viewModel = activity.searchViewModel,
            navController = navController,
            orderId = orderType,
        )
    }
    composable<ConfirmCode> {
        ConfirmCodeRoute(
            viewModel = activity.searchViewModel,
            navController = navController,
        )
    }
    composable<Tickets> {
        TicketsScreen(
            viewModel = activity.ticketsViewModel.value,
            uiState = activity.bookingViewModel,
            routesViewModel = activity.routesViewModel,
            paymentViewModel = activity.paymentViewModel.value,
            navController = navController,
            locale = activity.localePrefs.currentLocale(),
            privacyPolicyUrl = activity.searchViewModel.context.preferences().getString(
                "tickets_privacy_policy",
                null,
            ),
            onBack = activity.onBackPressedDispatcher::onBackPressed,
            onSearch = { navController.navigate(TicketSearch) },
            onOpenFaq = activity.bookingViewModel::navigateToFaq,
        )
    }
    composable<HistoryOrder2> {
        val orderType = it.toRoute<HistoryOrder2>().orderId
        HistoryOrderDetailsScreen(
            ticketUid = orderType,
            navController = navController,
            onTicketDownloaded = activity::onTicketDownloaded,
            onShowFiscalQr = activity::onShowFiscalQr,
        )
    }
}
