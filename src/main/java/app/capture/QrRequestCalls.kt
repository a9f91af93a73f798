@file:Suppress("UNCHECKED_CAST")

package app.capture

import app.mvi.IntentScope
import app.qrpayment.QrPaymentViewModel
import app.remote.TransitRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.orbitmvi.orbit.syntax.IntentContext
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

// The QR requests in the form the hand-written state machines of this package make them: with the
// caller's continuation last, returning COROUTINE_SUSPENDED when they suspend (as in SuspendCalls.kt).

/** [TransitRepository.requestPaymentCardQr] for the station's terminal id. */
fun TransitRepository.paymentCardQr(card: PaymentCard, code: String?, continuation: Continuation<*>): Any? =
    (suspend { requestPaymentCardQr(card, code as String) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** [TransitRepository.requestTransportCardQr] for the station's alias. */
fun TransitRepository.transportCardQr(card: TransportCard, code: String?, continuation: Continuation<*>): Any? =
    (suspend { requestTransportCardQr(card, code as String) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** orbit's reduce with a reducer of the IntentContext (payment.StateReducer), in the same form. */
fun IntentScope.reduce(reducer: (IntentContext<Any>) -> Any?, continuation: Continuation<*>): Any? =
    (suspend { reduce { reducer(this) as Any } })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Runs [block] in the QR view model's store with the intent receiver (IntentScope), in the same form. */
fun QrPaymentViewModel.updateState(block: suspend (Any?) -> Unit, continuation: Continuation<*>): Any? =
    (suspend { uiState.runInScope { block(this) } })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
