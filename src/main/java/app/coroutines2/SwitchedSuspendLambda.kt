@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutines2

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.auth.ui.BaseRoute
import app.auth.ui.CompletedBaseRoute
import app.auth.ui.ExtendedBaseRoute
import app.auth.ui.LoginRoute
import app.auth.ui.RestorePasswordSmsCodeRoute
import app.auth.ui.StartRoute
import app.cards3.TopUpUiState
import app.cards3.TopUpViewModel
import app.fares.PaymentAmount
import app.hybrid.Formatters
import app.izzy.ui.ScooterMarkerItem
import app.parking.RegisteredCarState
import app.qrpayment.CardPaymentRequest
import app.qrpayment.PaymentRequest
import app.qrpayment.QrInfoPaymentRequest
import app.railways.ScreenLambdas
import app.route.BusQrPaymentInfo
import app.route.BusQrPaymentSuccess
import app.route.FareBuySuccess
import app.route.PaymentStep
import app.screens.JsResultCallback
import app.screens.NavOptionsLambdas
import app.tickets.BusTicketViewModel
import app.tickets.LoadOrderDetailsLambda
import app.transit.CardHolder
import app.transit.CardSelectedEvent
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.locks.ReentrantReadWriteLock
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.fares.FaresActivity

/** Coroutine body shared by several screens; [kind] selects which one runs. */
class SwitchedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val kind: Int
    val flow: Any?
    var primary: Any?
    val secondary: Any?

    constructor(state: MutableState<*>, primary: Any?, secondary: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.flow = state
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: Any?, secondary: Any?, flow: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flow = flow
    }

    constructor(secondary: Any?, flow: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.primary = null
        this.secondary = secondary
        this.flow = flow
    }

    /**
     * Always creates kind 15. This separate signature keeps the car-state fields in fixed slots.
     */
    constructor(carState: RegisteredCarState, flow: MutableState<*>, secondary: MutableState<*>, continuation: Continuation<Any?>?) : super(2, continuation) {
        this.kind = 15
        this.primary = carState
        this.flow = flow
        this.secondary = secondary
    }

    /**
     * Builds a fresh instance with the same captured fields, so each invocation gets its own
     * state. For kinds 1, 6, 8, 10, 12 and 16 the incoming value becomes primary, as the scope or
     * event. All other kinds ignore it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            0 -> SwitchedSuspendLambda(primary as PaymentController, secondary as MetroStation, flow as MutableState<*>, continuation, 0)
            1 -> SwitchedSuspendLambda(secondary as h4.x, flow as b2.k2_2, continuation, 1).also { it.primary = value }
            2 -> SwitchedSuspendLambda(primary as BusTicketOrder?, secondary as Long?, flow as BusTicketViewModel, continuation, 2)
            3 -> SwitchedSuspendLambda(primary as List<*>, secondary as WebView, flow as MutableState<*>, continuation, 3)
            4 -> SwitchedSuspendLambda(primary as s3.p_2, secondary as s3.p_2, flow as MutableState<*>, continuation, 4)
            5 -> SwitchedSuspendLambda(flow as MutableState<*>, primary as d8.r_2, secondary as l3.o_2, continuation, 5)
            6 -> SwitchedSuspendLambda(secondary as FaresActivity, flow as c8.g0, continuation, 6).also { it.primary = value }
            7 -> SwitchedSuspendLambda(flow as MutableState<*>, primary as State<*>, secondary as MutableState<*>, continuation, 7)
            8 -> SwitchedSuspendLambda(secondary as l2.a1_2, flow as h4.x, continuation, 8).also { it.primary = value }
            9 -> SwitchedSuspendLambda(primary as PaymentCard?, secondary as Function1<*, *>, flow as TransportCard?, continuation, 9)
            10 -> SwitchedSuspendLambda(secondary as m2.d0_2, flow as h4.x, continuation, 10).also { it.primary = value }
            11 -> SwitchedSuspendLambda(primary as CoroutineScope, secondary as u1.u_2, flow as b3.k1_2, continuation, 11)
            12 -> SwitchedSuspendLambda(secondary as Function0<*>, flow as MutableState<*>, continuation, 12).also { it.primary = value }
            13 -> SwitchedSuspendLambda(primary as OkHttpClient, secondary as Request, flow as File, continuation, 13)
            14 -> SwitchedSuspendLambda(primary as x1.b_2, secondary as TopUpViewModel, flow as State<*>, continuation, 14)
            15 -> SwitchedSuspendLambda(primary as RegisteredCarState, flow as MutableState<*>, secondary as MutableState<*>, continuation)
            else -> SwitchedSuspendLambda(secondary as c8.g0, flow as PaymentStep, continuation, 16).also { it.primary = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Each call builds a new instance through create and runs it immediately with a Unit result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))

    /**
     * None of the branches suspend, so each returns its result directly instead of a suspension
     * marker. Kinds 1 and 10 return the last launched Job, and kind 13 returns the byte count from
     * copyTo. getOrThrow rethrows a failed resumption before any branch runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return when (kind) {
            0 -> {
                // Checks the Compose state, then re-reads the card from the controller's own flow.
                // The launch only happens if both are non-null.
                if (((flow as MutableState<*>).value as PaymentUiState).selectedCard != null) {
                    val controller = primary as PaymentController
                    val station = secondary as MetroStation
                    val uiState = controller.uiState
                    val card = uiState.value.selectedCard
                    if (card != null) {
                        // The QR image and a zero expiry are published before the payment action
                        // starts.
                        uiState.update { it.copy(paymentQrCode = controller.qrBitmap, qrExpireTime = 0L) }
                        if (card is PaymentCard) {
                            controller.launchAction(block = PaymentActionLambda(controller, card, station, null, 0))
                        } else {
                            // Only PaymentCard and TransportCard are handled. Any other card type
                            // throws.
                            if (card !is TransportCard) throw NoWhenBranchMatchedException()
                            controller.launchAction(block = PaymentActionLambda(controller, card, station, null, 1))
                        }
                    }
                }
                Unit
            }
            1 -> {
                val scope = primary as CoroutineScope
                val undispatched = CoroutineStart.UNDISPATCHED
                val repo = secondary as h4.x
                val target = flow as b2.k2_2
                // UNDISPATCHED runs each child in the caller's thread until its first suspension.
                // The first child therefore reaches that point before the second is launched.
                scope.launch(start = undispatched, block = b2.i1_2(repo, target, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = b2.i1_2(repo, target, null, 2) as suspend CoroutineScope.() -> Unit)
            }
            2 -> {
                val order = primary as BusTicketOrder?
                if (order != null) {
                    val orderId = secondary as Long?
                    if (orderId != null) {
                        val viewModel = flow as BusTicketViewModel
                        val longValue = orderId.toLong()
                        val vendor = order.vendor
                        // Details are cleared before loading so the previous order's details are
                        // not shown meanwhile. Nothing happens unless both the order and the id
                        // are present.
                        viewModel.orderDetailsState.value = BusTicketOrderDetails()
                        viewModel.launchAction(block = LoadOrderDetailsLambda(viewModel, longValue, vendor, null))
                    }
                }
                Unit
            }
            3 -> {
                if ((flow as State<Boolean>).value) {
                    // Produces an array literal, for example items 2 and 5 give "[2,5]" and an
                    // empty list gives "[]".
                    val joined = (primary as List<*>).joinToString(",", "[", "]", transform = ScreenLambdas(23) as (Any?) -> CharSequence)
                    (secondary as WebView).evaluateJavascript("setupCarriageWhenSelected($joined)", JsResultCallback())
                }
                Unit
            }
            4 -> {
                val handler = flow as State<Boolean>
                if (handler.value) s3.p_2.b(primary as s3.p_2) else s3.p_2.b(secondary as s3.p_2)
                Unit
            }
            5 -> {
                val navigator = primary as d8.r_2
                val objects = secondary as l3.o_2
                for (entry in (flow as State<Set<c8.m_2>>).value) {
                    // A navigator entry is added only if it is in neither the navigator's list nor
                    // objects, so repeated runs add nothing twice.
                    if (!(navigator.b().e.a.value as List<*>).contains(entry) && !objects.contains(entry)) navigator.b().c(entry)
                }
                Unit
            }
            6 -> {
                val event = primary as PaymentAmount?
                if (event !is PaymentAmount) throw NoWhenBranchMatchedException()
                val activity = secondary as FaresActivity
                sd_2.a(activity).i(activity)
                // The amount is truncated to a Long before being passed to FareBuySuccess.
                val longValue = event.amount.toLong()
                val argEvent = FareBuySuccess(longValue)
                (flow as c8.g0).b(NavOptionsLambdas(13), argEvent)
                Unit
            }
            7 -> {
                val clusterManager = (flow as State<*>).value as rg.f_2?
                if (clusterManager != null) {
                    val markers = primary as State<*>
                    val selectedMarker = secondary as State<*>
                    for (item in markers.value as List<ScooterMarkerItem>) {
                        val id = item.vehicle.id
                        val selected = selectedMarker.value as ScooterMarkerItem?
                        val selectedVehicle = selected?.vehicle
                        val selectedId = if (selectedVehicle != null) selectedVehicle.id else null
                        val isSelected = id == selectedId
                        if (item.isSelected != isSelected) {
                            item.isSelected = isSelected
                            // Re-insert the changed item so its marker is redrawn
                            val algorithm = clusterManager.y
                            (algorithm.a as ReentrantReadWriteLock).writeLock().lock()
                            try {
                                val inner = algorithm.i
                                val items = inner.i
                                val updated = synchronized(items.y) {
                                    val removed = items.k0(item)
                                    // The item is re-added only if removal succeeded, so an item
                                    // the algorithm doesn't hold is never inserted.
                                    if (removed) items.j0(item) else removed
                                }
                                if (updated) inner.x.f(-1)
                            } finally {
                                algorithm.h0()
                            }
                        }
                    }
                    // Runs once after the loop rather than once per changed item.
                    clusterManager.a()
                }
                Unit
            }
            8 -> {
                val scope = primary as CoroutineScope
                val orders = secondary as l2.a1_2
                val tasks = orders.y0
                val states = flow as h4.x
                // Built once and passed to two of the children, so both share the same instance.
                val fates = jq.b_2(5, tasks, orders)
                val undispatched = CoroutineStart.UNDISPATCHED
                scope.launch(start = undispatched, block = l2.y0_2(tasks, states, null, 0) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = b.n_2(orders, tasks, states, fates, null, 13) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = jp.n3_2(tasks, states, fates, null, 9) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            9 -> {
                val transportCard = flow as TransportCard?
                val onEvent = secondary as (Any?) -> Any?
                val paymentCard = primary as PaymentCard?
                if (paymentCard != null) {
                    onEvent(CardSelectedEvent(paymentCard))
                } else if (transportCard != null && transportCard.isVisa() == true) {
                    // These two events are always sent in this order.
                    onEvent(CardSelectedEvent(transportCard))
                    onEvent(CardHolder(transportCard))
                }
                Unit
            }
            10 -> {
                val scope = primary as CoroutineScope
                val undispatched = CoroutineStart.UNDISPATCHED
                val repo = secondary as m2.d0_2
                val target = flow as h4.x
                scope.launch(start = undispatched, block = l2.y0_2(repo, target, null, 1) as suspend CoroutineScope.() -> Unit)
                scope.launch(start = undispatched, block = l2.y0_2(repo, target, null, 2) as suspend CoroutineScope.() -> Unit)
                // Only this Job is returned. The two before it keep running independently.
                scope.launch(start = undispatched, block = l2.y0_2(target, repo, null) as suspend CoroutineScope.() -> Unit)
            }
            11 -> {
                val minutes = flow as b3.k1_2
                (primary as CoroutineScope).launch(block = m9.n_2(secondary as u1.u_2, minutes, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            12 -> {
                val backStack = flow as MutableState<List<Any?>>
                val event = primary as BaseRoute?
                if (event is ExtendedBaseRoute) {
                    // Pushes one route onto the existing stack.
                    backStack.value = backStack.value + RestorePasswordSmsCodeRoute
                } else {
                    // A null route or any other subtype throws.
                    if (event !is CompletedBaseRoute) throw NoWhenBranchMatchedException()
                    // The whole stack is replaced with exactly these two routes before the
                    // callback runs.
                    backStack.value = listOf(StartRoute, LoginRoute)
                    (secondary as () -> Any?)()
                }
                Unit
            }
            13 -> {
                val client = primary as OkHttpClient
                // execute() blocks the calling thread. A response without a body fails the !! with
                // a NullPointerException.
                val query = client.newCall(secondary as Request).execute().body!!.byteStream()
                val file = flow as File
                // Both streams are closed even if copying fails. Any existing file is overwritten.
                query.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
            }
            14 -> {
                val pagerState = primary as x1.b_2
                // The state is updated only when the pager page differs from the stored position,
                // which avoids redundant emissions.
                if (pagerState.k() != ((flow as State<*>).value as TopUpUiState).selectedCardPosition) {
                    val topUpState = secondary as TopUpViewModel
                    val position = pagerState.k()
                    topUpState.uiState.update { state -> state.copy(selectedCardPosition = position) }
                }
                Unit
            }
            15 -> {
                val carState = primary as RegisteredCarState
                val regNumber = carState.car?.regNumber
                if (regNumber != null) {
                    val string = Formatters.formatCarNumber(regNumber)
                    // Each number is formatted independently. A null result leaves that field's
                    // state unchanged.
                    if (string != null) (flow as MutableState<Any?>).value = d5.z_2(6, string, 0L)
                }
                val serialNumber = carState.car?.serialNumber
                if (serialNumber != null) {
                    val number = Formatters.formatCarNumber(serialNumber)
                    if (number != null) (secondary as MutableState<Any?>).value = d5.z_2(6, number, 0L)
                }
                Unit
            }
            else -> {
                val navController = secondary as c8.g0
                val request = primary as PaymentRequest?
                if (request is CardPaymentRequest) {
                    // Card requests open the info screen. QR requests open the success screen, and
                    // anything else, including null, throws.
                    c8.s_2.c(navController, BusQrPaymentInfo(request.sessionId, request.card, request.paymentInfo))
                } else {
                    if (request !is QrInfoPaymentRequest) throw NoWhenBranchMatchedException()
                    val uiState = BusQrPaymentSuccess(request.qrInfo, request.paymentInfo)
                    val events = flow as PaymentStep
                    navController.b(okhttp3.internal.cache.a_2(21, events), uiState)
                }
                Unit
            }
        }
    }
}
