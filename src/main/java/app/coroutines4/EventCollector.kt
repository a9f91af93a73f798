/*
 * Routes each emitted value to one fixed behaviour chosen by the integer kind given at
 * construction. The behaviours update state holders, select tickets, navigate, show messages or
 * toasts, track ad events, invoke callbacks or forward values to another collector. The objects
 * each behaviour needs come from target and captured and are cast on every emit, so a kind paired
 * with objects of the wrong types throws ClassCastException on the first value. Any kind without
 * its own branch launches captured as an Intent through target's launcher and ignores the value.
 */
package app.coroutines4

import adactions.AdAction
import adtracking.AdEventTracker
import adtracking.track
import android.content.Context
import android.content.Intent
import browser.BrowserLauncher
import dispatch.DispatchEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import launching.LauncherOwner
import navevents.NavEvent
import navevents.NavEventA
import navevents.NavEventB
import navigation.NavigationHelper
import androidx.navigation.NavController
import orders.CancelOrderCallback
import orders.CancelOrderCompleted
import orders.CancelOrderResult
import app.railways.ShowFenraFenDetails
import orders.ShowBusOrderDetails2
import app.railways.ShowRailwayOrderDetails
import parking.CarList
import parking.OpenInBrowser
import parking.ParkingEvents
import parking.ParkingEventsA
import parking.ParkingEventsB
import parking.PaymentDetails2
import parking.PaymentResult
import app.route.HistoryOrder2
import app.route.OrderDetailsRoute
import app.route.PaidOrderDetailsRoute
import state.ValueState as MutableStateValue
import toasts.ToastFactory
import uz.atto.android.core.models.ads.AdInfo
import uz.atto.android.core.models.feedback.TransportInfo
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.ui.railways.RailwayTicketsActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.trip_feedback.TripFeedbackActivity
import app.scanner.codec.MessageDuration
import widgets.MessageHost
import widgets.showMessage

/**
 * kind never changes after construction, so one instance always takes the same branch; value may
 * be null, and several branches never read it.
 */
class EventCollector(
    val kind: Int,
    val target: Any?,
    val captured: Any?
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            15 -> {
                val transportInfo: TransportInfo? = value as TransportInfo?
                val infoState = captured as MutableStateValue
                // The value is stored even when null, but feedbackAvailable is only ever set to
                // true here, so a later null leaves it true.
                infoState.value = transportInfo
                if (infoState.value != null) {
                    (target as TripFeedbackActivity).feedbackAvailable.value = true
                }
            }

            11 -> {
                val dispatchEvent: DispatchEvent = value as DispatchEvent
                val ticket = dispatchEvent.ticket
                // A ticket without an id never matches, even if the selected ticket's id is also
                // null, so selection is refreshed only for an equal non-null id.
                if (
                    ticket.id != null && ticket.id == ((captured as MutableStateValue).value as Ticket?)?.id
                ) {
                    (target as TicketsActivity).selectedTicket.value = ticket
                }
            }

            9 -> {
                val navEvent: NavEvent = value as NavEvent
                if (navEvent is NavEventA) {
                    (target as () -> Any?).invoke()
                } else if (navEvent is NavEventB) {
                    (captured as () -> Any?).invoke()
                } else {
                    // Any NavEvent other than NavEventA or NavEventB throws, so the two callbacks
                    // must cover every subtype that reaches this collector.
                    throw NoWhenBranchMatchedException()
                }
            }

            // The callback runs before the value is forwarded; if it throws, captured never
            // receives the value.
            3 -> {
                (target as (Any?) -> Any?).invoke(value)
                (captured as FlowCollector<Any?>).emit(value)
            }

            // The emitted value is ignored: every emission shows the same captured text as a short
            // error message.
            12 -> {
                (target as MessageHost).showMessage(captured as String, "error", duration = MessageDuration.Short)
            }

            14 -> {
                val navigator = captured as NavController
                val parkingEvents: ParkingEvents = value as ParkingEvents
                if (parkingEvents is ParkingEventsA) {
                    // The pop back to CarList runs before PaymentResult is pushed; in the reverse
                    // order the pop would act on a stack that already holds PaymentResult.
                    NavigationHelper.popBackStack(
                        navigator, CarList.INSTANCE
                    )
                    NavigationHelper.navigate(
                        navigator, PaymentResult.INSTANCE
                    )
                } else if (parkingEvents is ParkingEventsB) {
                    NavigationHelper.navigate(
                        navigator, PaymentDetails2.INSTANCE
                    )
                } else if (parkingEvents is OpenInBrowser) {
                    val parkingEvents2: OpenInBrowser = parkingEvents
                    // target must be a Context here; the start URL and title come from the event
                    // itself.
                    BrowserLauncher.open(target as Context, parkingEvents2.startUrl, parkingEvents2.title)
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            5 -> {
                // The emitted value is ignored; only the ad held in target's state matters.
                val adState = target as MutableStateValue
                val ad = adState.value as AdInfo?
                if (ad != null) {
                    (captured as AdEventTracker).track(ad, AdAction.CLOSE)
                    // Clearing the state after tracking CLOSE means a second emission finds null
                    // and tracks nothing, so each ad is closed once.
                    adState.value = null
                }
            }

            4 -> {
                // Forwards the ticket only when it has an id equal to the captured selected
                // ticket's id; null tickets and tickets without an id are dropped.
                val ticket = value as Ticket?
                if (ticket?.id != null && ticket.id == ((captured as MutableStateValue).value as Ticket?)?.id) {
                    (target as FlowCollector<Any?>).emit(value)
                }
            }

            1 -> {
                val navigator = captured as NavController
                val showFenraFenDetails2: ShowBusOrderDetails2 = value as ShowBusOrderDetails2
                val railwayTicketsActivity = target as RailwayTicketsActivity
                if (showFenraFenDetails2 is ShowFenraFenDetails) {
                    // Order and details are written before navigating.
                    railwayTicketsActivity.selectedOrder.value = showFenraFenDetails2.order
                    railwayTicketsActivity.orderDetails.value = showFenraFenDetails2.details
                    // Status 2 or 5 opens PaidOrderDetailsRoute; any other status, for example 3,
                    // opens OrderDetailsRoute.
                    when (showFenraFenDetails2.order.status) {
                        2 -> NavigationHelper.navigate(
                            navigator,
                            PaidOrderDetailsRoute.INSTANCE
                        )
                        5 -> NavigationHelper.navigate(
                            navigator,
                            PaidOrderDetailsRoute.INSTANCE
                        )
                        else -> NavigationHelper.navigate(
                            navigator, OrderDetailsRoute.INSTANCE
                        )
                    }
                } else if (showFenraFenDetails2 is ShowRailwayOrderDetails) {
                    // Only the orderId goes into the route; no activity state is updated on this
                    // path.
                    NavigationHelper.navigate(
                        navigator, HistoryOrder2(
                            showFenraFenDetails2.orderId
                        )
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val cancelOrderResult: CancelOrderResult = value as CancelOrderResult
                // A CancelOrderResult of any other subtype is ignored rather than throwing, unlike
                // the other sealed-event branches.
                if (cancelOrderResult is CancelOrderCallback) {
                    (target as (Any?) -> Any?).invoke(cancelOrderResult.payload)
                } else if (cancelOrderResult is CancelOrderCompleted) {
                    // captured must be a Context; the payload of a completed cancellation is not
                    // read.
                    ToastFactory.make(captured as Context, R.string.order_cancelled).show()
                }
            }

            else -> {
                (target as LauncherOwner).launcher.launch(captured as Intent)
            }
        }
    }
}
