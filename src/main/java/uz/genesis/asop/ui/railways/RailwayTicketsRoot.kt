@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package uz.genesis.asop.ui.railways

import androidx.compose.material.navigation.rememberBottomSheetNavigator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.coroutines.StateMachineLambda
import app.coroutines2.ScreenContentLambda
import app.railways.OpenInBrowser
import app.railways.OrderCreated
import app.route.CheckoutRoute
import app.route.Order
import app.route.PassengersRoute
import app.route.PaymentResultRoute
import app.route.SeatsListRoute
import app.route.SmsConfirmationRoute
import app.route.TripsRoute
import app.tickets.BuyButton
import app.tickets.NavigateToResultEvent
import app.tickets.RefreshPending
import bustickets.BookingTripEvent
import bustickets.OtpRequiredEvent
import bustickets.SearchingTripsEvent
import browser.BrowserLauncher

/**
 * The railway and bus tickets screen: ScreenContentLambda case 1 (the snackbar host, the sheet
 * layout of the bottom-sheet navigator around the tickets nav host, and the loading overlay while
 * the tickets view model loads), and the snackbar of the screen's errors.
 */
@Composable
fun RailwayTicketsRoot(activity: RailwayTicketsActivity) {
    val snackbarHostState = remember { SnackbarHostState() }
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    // The activity's controller (its deep-link handler opens links on it), with the sheet navigator.
    val navController = remember { activity.deepLinkScreen.apply { navigatorProvider.addNavigator(bottomSheetNavigator) } }
    val loading = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(activity) {
        activity.ticketsViewModel.loadingState.collect { loading.value = it }
    }
    // The booking's one-off events (BookingViewModel.events, which nothing else collects): a
    // created order opens its details and payment (Order), a link (the FAQ) the in-app browser.
    LaunchedEffect(activity) {
        activity.bookingViewModel.events.collect { event ->
            when (event) {
                is OrderCreated -> navController.navigate(Order(event.orderId))
                is OpenInBrowser -> BrowserLauncher.open(activity, event.url, event.title)
            }
        }
    }
    // The bus view model's one-off events (its eventFlow, a rendezvous channel whose sends wait
    // for this collector) move through the bus routes, in the order the compiled railway collector
    // (RailwayEventCollector kind 1) navigates: trips found, seats of the chosen trip, passengers
    // for the chosen seats, the order to pay, the SMS code, the paid order.
    LaunchedEffect(activity) {
        activity.routesViewModel.eventsFlow.collect { event ->
            when (event) {
                SearchingTripsEvent -> navController.navigate(TripsRoute.INSTANCE)
                BookingTripEvent -> navController.navigate(SeatsListRoute.INSTANCE)
                RefreshPending -> navController.navigate(PassengersRoute.INSTANCE)
                BuyButton -> navController.navigate(CheckoutRoute.INSTANCE)
                OtpRequiredEvent -> navController.navigate(SmsConfirmationRoute.INSTANCE)
                NavigateToResultEvent -> navController.navigate(PaymentResultRoute.INSTANCE) { launchSingleTop = true }
            }
        }
    }
    // The tickets view models' refusals (the activity's error queue): StateMachineLambda kind 5 shows
    // the newest in the snackbar host and clears it.
    val errors = activity.errorHandler.items.collectAsState()
    LaunchedEffect(errors.value) { StateMachineLambda(snackbarHostState, activity, errors, null, 5).invoke(this) }
    ScreenContentLambda(snackbarHostState, bottomSheetNavigator, navController, activity, loading, 1)
        .invoke(currentComposer, 0)
}
