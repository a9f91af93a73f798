/*
 * Registers every screen of the tickets flow in one navigation graph, each under a type-safe route
 * class, covering railway booking, order payment, order history and intercity bus trips. No
 * destination creates its own view model: each takes one from the activity, so screens of the same
 * flow share its state. For example, bookingViewModel is shared by the schedule, seat and
 * passenger steps, searchViewModel by search, order and code confirmation, and routesViewModel by
 * the bus screens. Routes that carry arguments read them with toRoute. Leaving a screen pops the
 * controller's back stack or goes through the activity.
 */
package app.railways

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.ui.flow.ConfirmCodeRoute
import app.ui.flow.HistoryOrderDetailsScreen
import app.ui.flow.OrderDetailsScreen
import app.ui.flow.OrderPaymentScreen
import app.ui.flow.PassengerListScreen
import app.ui.flow.PassengerSelectionSheet
import app.ui.flow.ReversalScreen
import app.ui.flow.RouteSelectionScreen
import app.ui.flow.ScheduleScreen
import app.ui.flow.SeatClassSelector
import app.ui.flow.SeatSelectionRoute
import app.ui.flow.TicketScreen
import app.ui.flow.TicketsScreen
import app.ui.flow.passengerRoute
import app.route.HistoryOrder2
import app.route.MyTickets
import app.route.Order
import app.route.PassengersListRoute
import app.route.PayOrder
import app.route.TicketReversal
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.fenrafen.PaymentMethodsScreen
import app.fenrafen.TicketDetailsScreen
import app.route.CheckoutRoute
import app.route.PassengersRoute
import app.route.PaymentResultRoute
import app.route.SeatsListRoute
import app.route.SmsConfirmationRoute
import app.route.TripsRoute
import browser.BrowserLauncher
import uz.genesis.asop.R

/**
 * The activity's view models are read inside each destination's lambda, so they are looked up each
 * time that destination composes, not when the graph is built.
 */
fun NavGraphBuilder.railwayTicketsNavGraph(navController: NavHostController, activity: RailwayTicketsActivity) {
    // This destination and the next three all take the same bookingViewModel, so whatever state it
    // holds carries from one of these steps to the next.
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
    // Passenger selection opens as a bottom sheet over the current screen; closing it pops the
    // sheet off the back stack.
    bottomSheet<Passengers> {
        PassengerSelectionSheet(
            viewModel = activity.seatsViewModel,
            onDismissRequest = { navController.popBackStack() },
            onSelectPassenger = { passenger ->
                // Over the tickets screen (Index) the chosen passenger opens in the form to be
                // edited. Over the passengers screen the passenger takes the seat that screen set
                // up (its number and "_baby" flag); with no seat set up (-1) nothing is added.
                // Then back to that screen (RailwayNavGraphLambda kind 0).
                if (navController.previousBackStackEntry?.destination?.hasRoute<Tickets>() == true) {
                    // The passenger goes to the view model before the form route is pushed, so the
                    // form opens with it already handed over.
                    activity.seatsViewModel.editPassenger(passenger)
                    navController.navigate(PassengerForm.INSTANCE)
                } else {
                    val booking = activity.bookingViewModel
                    if (booking.selectedPosition != -1) {
                        booking.updateState(AddPassengerReducer(booking.selectedPosition, booking.handled, passenger))
                    }
                    // In this branch the sheet is popped whether or not a passenger was added.
                    navController.popBackStack()
                }
            },
            onAddNewPassenger = { navController.navigate(PassengerForm.INSTANCE) }
        )
    }
    composable<PassengerForm> {
        passengerRoute(
            viewModel = activity.seatsViewModel,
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
        // The list's mode comes from the route's arguments, so the same screen serves whatever
        // mode the caller put in the route.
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
        // The order id from the route is what the details screen receives as detailsArgs.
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
            transportTypeViewModel = activity.ticketsViewModel,
            railwayTicketsViewModel = activity.bookingViewModel,
            busTicketsViewModel = activity.routesViewModel,
            myTicketsViewModel = activity.paymentViewModel,
            navController = navController,
            currentLocale = activity.localePrefs.currentLocale(),
            username = activity.searchViewModel.context.preferences().getString(
                "tickets_privacy_policy",
                null,
            ),
            onBackClick = activity.onBackPressedDispatcher::onBackPressed,
            onShowPassengersBottomSheet = { navController.navigate(Passengers.INSTANCE) },
            onNavigateToFaq = activity.bookingViewModel::navigateToFaq,
        )
    }
    // The orders (MyTickets, the tickets screen's "my tickets") and a ticket's refund
    // (TicketReversal, from an order's tickets), as RailwayNavGraphLambda registers them
    // (NavDestinationContent kinds 3 and 2).
    composable<MyTickets> {
        TicketsScreen(navController)
    }
    composable<TicketReversal> {
        val reversal = it.toRoute<TicketReversal>()
        ReversalScreen(reversal.orderId, reversal.ticketId, navController)
    }
    // The intercity bus routes (Route.BusTickets), as RailwayNavGraphLambda registers them after
    // the railway ones, each over the activity's bus view model (routesViewModel): the trips found
    // (Trips), the trip's seats (SeatsList, ComposableRouteContent variant 0: checkout keeps the
    // seats), the passengers (Passengers), the order to pay (Checkout), the cards to pay with
    // (Payment, with the activity's onAddCard), the SMS code (SmsConfirmation, variant 2) and the
    // paid order (PaymentResult). The bus view model's events move between them (RailwayTicketsRoot).
    composable<TripsRoute> {
        val viewModel = activity.routesViewModel
        app.fenrafen.TicketScreen(
            viewModel = viewModel,
            currentLocale = activity.localePrefs.currentLocale(),
            onBackClick = { navController.popBackStack() },
            onTripClick = { trip -> viewModel.launchAction { TicketActionLambda().loadTripStations(viewModel, trip) } },
        )
    }
    composable<SeatsListRoute> {
        app.fenrafen.SeatSelectionScreen(
            viewModel = activity.routesViewModel,
            onBackClick = { navController.popBackStack() },
            onCheckout = activity.routesViewModel::showPassengersForm,
        )
    }
    composable<PassengersRoute> {
        app.fenrafen.PassengersScreen(
            viewModel = activity.routesViewModel,
            onBackClick = { navController.popBackStack() },
        )
    }
    composable<CheckoutRoute> {
        app.fenrafen.PaymentRoute(
            viewModel = activity.routesViewModel,
            currentLocale = activity.localePrefs.currentLocale(),
            onPaymentButtonClick = { navController.navigate(app.route.PaymentRoute.INSTANCE) },
            onNavigateToHome = { activity.finish() },
            onOrderExpired = { navController.popBackStack(Tickets.INSTANCE, false) },
            name = activity.searchViewModel.context.preferences().getString("tickets_privacy_policy", null),
            onShowLicenseAgreement = { url -> BrowserLauncher.open(activity, url, activity.getString(R.string.license_agreement)) },
        )
    }
    composable<app.route.PaymentRoute> {
        PaymentMethodsScreen(
            viewModel = activity.routesViewModel,
            currentLocale = activity.localePrefs.currentLocale(),
            onNavigateBack = { navController.popBackStack() },
            onAddCard = activity::onAddCard,
            modifier = Modifier,
        )
    }
    composable<SmsConfirmationRoute> {
        app.fenrafen.SmsVerificationScreen(
            viewModel = activity.routesViewModel,
            onNavigateBack = { navController.popBackStack() },
        )
    }
    composable<PaymentResultRoute> {
        val viewModel = activity.routesViewModel
        // Both flows are collected only while the lifecycle is at least STARTED, and any new value
        // from either one recomposes the screen.
        val order by viewModel.order.collectAsStateWithLifecycle()
        val details by viewModel.orderDetailsFlow.collectAsStateWithLifecycle()
        // From the paid order the screen can push MyTickets on top of the back stack.
        TicketDetailsScreen(viewModel, navController, order, details, { navController.navigate(MyTickets.INSTANCE) }, null, currentComposer, 0)
    }
    composable<HistoryOrder2> {
        // The order id from the route is passed on as the ticket uid.
        val orderType = it.toRoute<HistoryOrder2>().orderId
        HistoryOrderDetailsScreen(
            ticketUid = orderType,
            navController = navController,
            onTicketDownloaded = activity::onTicketDownloaded,
            onShowFiscalQr = activity::onShowFiscalQr,
        )
    }
}
