package app.coroutine

import app.qrpayment.QrPaymentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.capture.SuspendDispatcher

/**
 * The QR payment view model's intents (SuspendDispatcher, whose switchId 7 reduces the first state)
 * as a coroutine body for `launch`, in the form its init builds them: view model, completion (null
 * there) and switchId. The dispatcher runs inside the view model's store, which hands it the
 * intent receiver (IntentScope) it reduces through.
 */
fun SuspendBlock(viewModel: QrPaymentViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.uiState.runInScope(SuspendDispatcher(viewModel, null, kind) as suspend Any?.() -> Any?) }
