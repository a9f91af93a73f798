/*
 * Runs one of several short coroutine bodies chosen by kind. These include starting a QR payment
 * for the selected card, loading bus ticket order details, picking between two captured values,
 * forwarding card selection events, editing an auth back stack, downloading an HTTP body into a
 * file, syncing a pager position into top-up state, and navigating after a bus QR payment request.
 * Calls go through invoke, then create, which makes a fresh copy, then invokeSuspend. That last
 * step casts the three untyped captured fields according to kind, so each kind's constructor
 * argument order must match the casts in both create and invokeSuspend.
 */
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
import app.cards3.copy
import app.cards3.selectedCardPosition
import app.fares.PaymentAmount
import app.hybrid.Formatters
import app.izzy.ui.ScooterMarkerItem
import app.qrpayment.CardPaymentRequest
import app.qrpayment.PaymentRequest
import app.qrpayment.QrInfoPaymentRequest
import app.qrpayment.paymentInfo
import app.qrpayment.sessionId
import app.railways.ScreenLambdas
import app.route.BusQrPaymentInfo
import app.route.BusQrPaymentSuccess
import app.route.FareBuySuccess
import app.route.PaymentStep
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
import java.io.IOException
import x1.k
import c8.c
import c8.b
import s3.b
import uz.atto.android.core.models.bus_tickets.BusTicketOrder
import uz.atto.android.core.models.bus_tickets.BusTicketOrderDetails
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.ui.fares.FaresActivity

/** Coroutine body shared by several screens; [kind] selects which one runs. */
class SwitchedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch in both create and invokeSuspend, so a value set here must have a
     * matching case in each.
     */
    val kind: Int
    /**
     * Third captured value, whose type depends on kind: a Compose state for kinds 0, 4, 12 and 14,
     * or a BusTicketViewModel, TransportCard?, File or PaymentStep for the others.
     */
    val flow: Any?
    var primary: Any?
    val secondary: Any?

    constructor(state: MutableState<*>, primary: Any?, secondary: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        // super(2, ...) gives this lambda an arity of two, matching Function2: p1 is the incoming
        // value and p2 the continuation.
        this.kind = kind
        this.flow = state
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Argument order is primary, secondary, flow, which differs from the first constructor where
     * the state comes first; create uses this form for kinds 0, 2, 4, 9, 13 and 14.
     */
    constructor(primary: Any?, secondary: Any?, flow: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.flow = flow
    }

    /**
     * Leaves primary null; create fills it afterwards with the incoming value for kinds 12 and 16.
     */
    constructor(secondary: Any?, flow: Any?, continuation: Continuation<Any?>?, kind: Int) : super(2, continuation) {
        this.kind = kind
        this.primary = null
        this.secondary = secondary
        this.flow = flow
    }

    /**
     * Builds a fresh instance with the same captured fields, so each invocation gets its own
     * state. For kinds 12 and 16 the incoming value becomes primary, as the event. All other kinds
     * ignore it. Kinds 1, 5, 7, 8, 10 and 11 (library internals) are in
     * SwitchedSuspendLambdaLibraryCases.kt, kinds 3, 6 and 15 (started by nothing) in
     * SwitchedSuspendLambdaUnreachedCases.kt.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (kind) {
            0 -> SwitchedSuspendLambda(primary as PaymentController, secondary as MetroStation, flow as MutableState<*>, continuation, 0)
            2 -> SwitchedSuspendLambda(primary as BusTicketOrder?, secondary as Long?, flow as BusTicketViewModel, continuation, 2)
            4 -> SwitchedSuspendLambda(primary as s3.p_2, secondary as s3.p_2, flow as MutableState<*>, continuation, 4)
            9 -> SwitchedSuspendLambda(primary as PaymentCard?, secondary as Function1<*, *>, flow as TransportCard?, continuation, 9)
            // For example, invoking a kind-12 instance with a route places that route in the
            // copy's primary, while secondary and flow carry over unchanged.
            12 -> SwitchedSuspendLambda(secondary as Function0<*>, flow as MutableState<*>, continuation, 12).also { it.primary = value }
            13 -> SwitchedSuspendLambda(primary as OkHttpClient, secondary as Request, flow as File, continuation, 13)
            14 -> SwitchedSuspendLambda(primary as x1.b_2, secondary as TopUpViewModel, flow as State<*>, continuation, 14)
            else -> SwitchedSuspendLambda(secondary as c8.g0, flow as PaymentStep, continuation, 16).also { it.primary = value }
        }
        return created as Continuation<Unit>
    }

    /**
     * Starts the copy's body directly with a successful Unit result, so its return value is
     * whatever the chosen branch produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))

    /**
     * None of the branches suspend, so each returns its result directly instead of a suspension
     * marker. Kind 13 returns the byte count from
     * copyTo. getOrThrow rethrows a failed resumption before any branch runs.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The value itself is unused by every branch; only the failure check matters.
        result.getOrThrow()
        return when (kind) {
            0 -> {
                // Two checks must both pass: the card on the captured Compose state, then the card
                // re-read from controller.uiState.
                if (((flow as MutableState<*>).value as PaymentUiState).selectedCard != null) {
                    val controller = primary as PaymentController
                    val station = secondary as MetroStation
                    val uiState = controller.uiState
                    val card = uiState.value.selectedCard
                    if (card != null) {
                        // The screen shows controller.qrBitmap with qrExpireTime reset to 0L
                        // before either payment action is launched.
                        uiState.update { it.copy(paymentQrCode = controller.qrBitmap, qrExpireTime = 0L) }
                        if (card is PaymentCard) {
                            // PaymentActionLambda kind 0 handles payment cards and kind 1 handles
                            // transport cards; both receive the same controller and station.
                            controller.launchAction(block = PaymentActionLambda(controller, card, station, null, 0))
                        } else {
                            // Any selected card that is neither type ends the body with an
                            // exception.
                            if (card !is TransportCard) throw NoWhenBranchMatchedException()
                            controller.launchAction(block = PaymentActionLambda(controller, card, station, null, 1))
                        }
                    }
                }
                Unit
            }
            2 -> {
                val order = primary as BusTicketOrder?
                if (order != null) {
                    // Both the order and its id must be non-null; otherwise nothing happens.
                    val orderId = secondary as Long?
                    if (orderId != null) {
                        val viewModel = flow as BusTicketViewModel
                        val longValue = orderId.toLong()
                        val vendor = order.vendor
                        // The details state is replaced by an empty BusTicketOrderDetails before
                        // the load for this id and vendor starts.
                        viewModel.orderDetailsState.value = BusTicketOrderDetails()
                        viewModel.launchAction(block = LoadOrderDetailsLambda(viewModel, longValue, vendor, null))
                    }
                }
                Unit
            }
            4 -> {
                // When the state reads true, primary is passed to s3.p_2.b; when it reads false,
                // secondary is.
                val handler = flow as State<Boolean>
                if (handler.value) s3.p_2.b(primary as s3.p_2) else s3.p_2.b(secondary as s3.p_2)
                Unit
            }
            9 -> {
                val transportCard = flow as TransportCard?
                val onEvent = secondary as (Any?) -> Any?
                val paymentCard = primary as PaymentCard?
                if (paymentCard != null) {
                    // A payment card takes priority. A transport card sends its two events only
                    // when no payment card is present and isVisa is true, and always in this
                    // order: selection first, then holder.
                    onEvent(CardSelectedEvent(paymentCard))
                } else if (transportCard != null && transportCard.isVisa == true) {
                    onEvent(CardSelectedEvent(transportCard))
                    onEvent(CardHolder(transportCard))
                }
                Unit
            }
            12 -> {
                val backStack = flow as MutableState<List<Any?>>
                val event = primary as BaseRoute?
                if (event is ExtendedBaseRoute) {
                    // For example, a stack of [Start, Login] becomes [Start, Login,
                    // RestorePasswordSmsCode].
                    backStack.value = backStack.value + RestorePasswordSmsCodeRoute.INSTANCE
                } else {
                    // A null route also reaches this throw, since it is neither type.
                    if (event !is CompletedBaseRoute) throw NoWhenBranchMatchedException()
                    // Replaces the whole stack rather than appending, then runs the secondary
                    // callback.
                    backStack.value = listOf(StartRoute.INSTANCE, LoginRoute.INSTANCE)
                    (secondary as () -> Any?)()
                }
                Unit
            }
            13 -> {
                val client = primary as OkHttpClient
                // execute blocks the coroutine's thread until the response arrives.
                val response = client.newCall(secondary as Request).execute()
                // A failing status closes the response before throwing; a 404, for example, gives
                // "Unexpected HTTP status 404".
                if (!response.isSuccessful) response.use { throw IOException("Unexpected HTTP status ${it.code}") }
                // A missing body throws at the !! assertion.
                val query = response.body!!.byteStream()
                val file = flow as File
                // FileOutputStream without append truncates any existing file. Both streams are
                // closed even if copying fails, and the Long from copyTo becomes the result.
                query.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
            }
            14 -> {
                val pagerState = primary as x1.b_2
                // The state is updated only when the pager position differs from the stored one;
                // for example, pager at 2 with a stored value of 0 sets it to 2.
                if (pagerState.k() != ((flow as State<*>).value as TopUpUiState).selectedCardPosition) {
                    val topUpState = secondary as TopUpViewModel
                    val position = pagerState.k()
                    topUpState.mutableUiState.update { state -> state.copy(selectedCardPosition = position) }
                }
                Unit
            }
            else -> {
                val navController = secondary as c8.g0
                val request = primary as PaymentRequest?
                if (request is CardPaymentRequest) {
                    // A card request navigates with its card, payment info and session id.
                    c8.s_2.c(navController, BusQrPaymentInfo(request.card, request.paymentInfo, request.sessionId))
                } else {
                    // A null request or any other subtype throws here.
                    if (request !is QrInfoPaymentRequest) throw NoWhenBranchMatchedException()
                    val uiState = BusQrPaymentSuccess(request.qrInfo, request.paymentInfo)
                    val events = flow as PaymentStep
                    // Passes a_2(21, events) together with the success state to the controller's b
                    // method.
                    navController.b(okhttp3.internal.cache.a_2(21, events), uiState)
                }
                Unit
            }
        }
    }
}
