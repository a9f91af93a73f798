/*
 * Acts as a one-argument callback whose behaviour is chosen by kind. Kinds 0 and 1 receive a
 * picked Passenger. They push it into the booking view model's current trip, with kind 0 first
 * trying the seats view model when the current destination matches Index, and then move on through
 * navState. Any other kind receives a builder and, in a fixed sequence, hands it one route class
 * per screen with a content lambda wrapped under its own integer key. Two routes are assembled by
 * hand and appended straight to builder.j. The activity and navState are shared by every branch
 * and captured into each content lambda.
 */
package app.railways

import app.errors.ErrorInfo
import app.route.AddPassenger
import app.route.CheckoutRoute
import app.route.CustomDestinationRoute
import app.route.HistoryOrder2
import app.route.Index
import app.route.MyPassengers
import app.route.MyTickets
import app.route.Order
import app.route.OrderDetailsRoute
import app.route.PaidOrderDetailsRoute
import app.route.PassengersListRoute
import app.route.PassengersRoute
import app.route.PayOrder
import app.route.PaymentResultRoute
import app.route.PaymentRoute
import app.route.PaymentSuccessfulRoute
import app.route.SeatClassRoute
import app.route.SeatsListRoute
import app.route.SeatsRoute
import app.route.SmsConfirmationRoute
import app.route.SmsConfirmationStepRoute
import app.route.TicketReversal
import app.route.Trains
import app.route.TripPassengers
import app.route.TripsRoute
import callbacks.LoadOrdersReducer
import app.coroutines4.MultiLambda
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import screens.FullTicketScreen
import screens.LoadingErrorContent
import uz.atto.android.core.models.railways.Passenger
import uz.genesis.asop.ui.railways.RailwayTicketsActivity

/**
 * kind picks the branch of invoke: 0 and 1 are passenger handlers, and every other value, such as
 * 2, builds the route graph.
 */
internal class RailwayNavGraphLambda private constructor(
    val kind: Int,
    val navState: c8.g0,
    val activity: RailwayTicketsActivity,
) : (Any?) -> Unit {
    /**
     * Defaults kind to 0, the passenger handler that checks for Index first.
     */
    constructor(navState: c8.g0, activity: RailwayTicketsActivity) : this(0, navState, activity)
    /**
     * Same fields with kind passed last; a kind of 1 gives the handler that always moves to
     * TripPassengers.
     */
    constructor(activity: RailwayTicketsActivity, navState: c8.g0, kind: Int) : this(kind, navState, activity)

    /**
     * p1 is cast per branch, so passing the wrong argument type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val passenger = p1 as Passenger
                // A null result from navState.a() or a null i both skip straight to the booking
                // path below.
                val destination = navState.a()?.i
                if (destination != null) {
                    // The passenger goes to the seats view model only when this check against
                    // Index passes; the early return keeps the booking path from also running.
                    if (w9_2.c(destination, Index::class)) {
                        val vm = activity.seatsViewModel.value
                        // The reducer is built once and applied to each fresh snapshot, so it may
                        // run more than once if the store has to be retried.
                        val reducer = LoadOrdersReducer(8, passenger, vm)
                        val state = vm.stateMutable
                        // Retry until the reduced state is stored without a concurrent change.
                        do {
                            val current = state.value
                        } while (!state.j(current, reducer.invoke(current)))
                        // Reached only after the store succeeds; AddPassenger is passed to
                        // c8.s_2.c together with navState.
                        c8.s_2.c(navState, AddPassenger)
                        return
                    }
                }

                val bookingViewModel = activity.getBookingViewModel()
                val tripIndex = bookingViewModel.tripIndex
                // Example: tripIndex 2 sends AddPassengerReducer(2, searchStarted, passenger) to
                // updateState, while tripIndex -1 leaves the state unchanged and nothing
                // navigates.
                if (tripIndex != -1) {
                    val searchStarted = bookingViewModel.searchStarted
                    bookingViewModel.updateState(
                        AddPassengerReducer(tripIndex, searchStarted, passenger)
                    )
                }
                return
            }
            1 -> {
                val passenger = p1 as Passenger
                val bookingViewModel = activity.getBookingViewModel()
                val tripIndex = bookingViewModel.tripIndex
                if (tripIndex != -1) {
                    val searchStarted = bookingViewModel.searchStarted
                    bookingViewModel.updateState(
                        AddPassengerReducer(tripIndex, searchStarted, passenger)
                    )
                }
                // Unlike the kind 0 fallback, this call runs even when tripIndex is -1 and no
                // passenger was added.
                c8.s_2.e(navState, TripPassengers)
                return
            }
            else -> {
                val builder = p1 as c8.d0_2

                // Each screen's lambda gets its own fixed integer key; kinds 0 to 12 of
                // RailwayTicketsNavGraph are spread over these routes, with 11 used for Index.
                val indexContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 11), 1197305581, true)
                gb_2.a(builder, Index::class, emptyMap(), emptyList(), indexContent)
                // Captured here so the two hand-assembled destinations further down can be
                // appended to this list directly.
                val destinations = builder.j

                val trainsContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 2), 2131668566, true)
                gb_2.a(builder, Trains::class, emptyMap(), emptyList(), trainsContent)

                val seatClassContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 3), 199711285, true)
                gb_2.a(builder, SeatClassRoute::class, emptyMap(), emptyList(), seatClassContent)

                val seatsContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 4), -1732245996, true)
                gb_2.a(builder, SeatsRoute::class, emptyMap(), emptyList(), seatsContent)

                val tripPassengersContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 5), 630764019, true)
                gb_2.a(builder, TripPassengers::class, emptyMap(), emptyList(), tripPassengersContent)

                val passengersListContent = j3.d_2(RailwayTicketsNavGraph(navState, activity, 6), -1301193262, true)
                gb_2.a(builder, PassengersListRoute::class, emptyMap(), emptyList(), passengersListContent)

                val addPassengerContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 7), 1061816753, true)
                gb_2.a(builder, AddPassenger::class, emptyMap(), emptyList(), addPassengerContent)

                // Order and PayOrder are the only gb_2.a calls here that pass
                // activity.launcherLazy.value instead of emptyMap().
                val orderTypeMap = activity.launcherLazy.value
                val orderContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 8), -870140528, true)
                gb_2.a(builder, Order::class, orderTypeMap, emptyList(), orderContent)

                val payOrderTypeMap = activity.launcherLazy.value
                val payOrderContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 9), 1492869487, true)
                gb_2.a(builder, PayOrder::class, payOrderTypeMap, emptyList(), payOrderContent)

                val smsStepContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 10), -439087794, true)
                gb_2.a(builder, SmsConfirmationStepRoute::class, emptyMap(), emptyList(), smsStepContent)

                val paymentSuccessfulContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 12), 649584704, true)
                gb_2.a(builder, PaymentSuccessfulRoute::class, emptyMap(), emptyList(), paymentSuccessfulContent)

                val myTicketsContent = j3.d_2(FullTicketScreen(navState, 3), -1282372577, true)
                gb_2.a(builder, MyTickets::class, emptyMap(), emptyList(), myTicketsContent)

                val historyOrderContent = j3.d_2(RailwayTicketsNavGraph(navState, activity, 0), 1080637438, true)
                gb_2.a(builder, HistoryOrder2::class, emptyMap(), emptyList(), historyOrderContent)

                val ticketReversalContent = j3.d_2(FullTicketScreen(navState, 2), -851319843, true)
                gb_2.a(builder, TicketReversal::class, emptyMap(), emptyList(), ticketReversalContent)

                // This destination is built by hand because it takes an extra builder argument.
                val customContent = j3.d_2(MultiLambda(1, navState), -546936150, true)
                val customDeepLinks = emptyList<c8.y_2>()
                val errorInfo = ErrorInfo(7)
                val customRoute = CustomDestinationRoute::class
                val provider = builder.h
                val customBuilder = d8.s_2(
                    provider.b(d8.r_2::class.java), customRoute, emptyMap(), errorInfo, customContent
                )
                for (deepLink in customDeepLinks) {
                    customBuilder.f.add(deepLink)
                }
                // customBuilder.a() is called once, after the deep-link loop, and its result is
                // appended to the shared list.
                destinations.add(customBuilder.a())

                val myPassengersContent = j3.d_2(RailwayTicketsNavGraph(activity, navState, 1), -1501754160, true)
                val namedArguments = emptyList<c8.h>()
                val dialogDeepLinks = emptyList<c8.y_2>()
                // Built like the custom destination but through d8.j_2, with
                // provider.b(u2.f_2::class.java) and a trailing 1; MyPassengers uses kind 1 of
                // RailwayTicketsNavGraph.
                val dialogBuilder = d8.j_2(
                    provider.b(u2.f_2::class.java), MyPassengers::class, emptyMap(), myPassengersContent, 1
                )
                val argumentCount = namedArguments.size
                var s = 0
                while (s < argumentCount) {
                    val namedArgument = namedArguments[s]
                    dialogBuilder.e.put(namedArgument.a, namedArgument.b)
                    s = s + 1
                }
                val deepLinkCount = dialogDeepLinks.size
                var s2 = 0
                while (s2 < deepLinkCount) {
                    dialogBuilder.f.add(dialogDeepLinks[s2])
                    s2 = s2 + 1
                }
                // Appended after the custom destination, so MyPassengers follows it in the list.
                destinations.add(dialogBuilder.a())

                // Read once and captured by the route lambdas below, so those screens share one
                // routes view model, one prefs object and one loading and error state.
                val localePrefs = activity.getLocalePrefs()
                val routesViewModel = activity.getRoutesViewModel()
                val isLoading = activity.isLoadingState
                val error = activity.errorState
                // The arguments name RailwayTicketsActivity.onAddCard with its JVM signature
                // onAddCard()V; this reference is handed only to the PaymentRoute content.
                val onAddCard = androidx.activity.v0_2(
                    0, activity, RailwayTicketsActivity::class.java, "onAddCard", "onAddCard()V", 0, 7
                )

                // PrefsRouteContent is used with two argument orders: with a trailing 0 or 2 for
                // TripsRoute and PaymentResultRoute, and without one for CheckoutRoute.
                val tripsContent = j3.d_2(PrefsRouteContent(routesViewModel, localePrefs, navState, 0), -401502839, true)
                gb_2.a(builder, TripsRoute::class, emptyMap(), emptyList(), tripsContent)

                // ComposableRouteContent kinds 0, 1 and 2 back SeatsListRoute, PassengersRoute and
                // SmsConfirmationRoute.
                val seatsListContent = j3.d_2(ComposableRouteContent(0, navState, routesViewModel), 2033951794, true)
                gb_2.a(builder, SeatsListRoute::class, emptyMap(), emptyList(), seatsListContent)

                val passengersContent = j3.d_2(ComposableRouteContent(1, navState, routesViewModel), 1359885009, true)
                gb_2.a(builder, PassengersRoute::class, emptyMap(), emptyList(), passengersContent)

                val checkoutContent = j3.d_2(PrefsRouteContent(localePrefs, routesViewModel, navState), 685818224, true)
                gb_2.a(builder, CheckoutRoute::class, emptyMap(), emptyList(), checkoutContent)

                val paymentContent = j3.d_2(LoadingErrorContent(routesViewModel, navState, onAddCard, 1), 11751439, true)
                gb_2.a(builder, PaymentRoute::class, emptyMap(), emptyList(), paymentContent)

                val smsContent = j3.d_2(ComposableRouteContent(2, navState, routesViewModel), -662315346, true)
                gb_2.a(builder, SmsConfirmationRoute::class, emptyMap(), emptyList(), smsContent)

                val paymentResultContent = j3.d_2(PrefsRouteContent(routesViewModel, localePrefs, navState, 2), -1336382131, true)
                gb_2.a(builder, PaymentResultRoute::class, emptyMap(), emptyList(), paymentResultContent)

                // Paid and unpaid order details get the same four values in different argument
                // orders.
                val paidOrderDetailsContent = j3.d_2(StatefulRouteContent(routesViewModel, navState, isLoading, error), -2010448916, true)
                gb_2.a(builder, PaidOrderDetailsRoute::class, emptyMap(), emptyList(), paidOrderDetailsContent)

                val orderDetailsContent = j3.d_2(StatefulRouteContent(isLoading, error, routesViewModel, navState), 1610451595, true)
                gb_2.a(builder, OrderDetailsRoute::class, emptyMap(), emptyList(), orderDetailsContent)

                return
            }
        }
    }
}
