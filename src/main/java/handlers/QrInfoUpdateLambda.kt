package handlers

import app.coroutines4.SuspendTask
import app.qrpayment.QrPaymentViewModel
import kotlin.coroutines.Continuation
import uz.atto.android.core.models.qr.QrInfo

/**
 * The QR update that follows a QR request (SuspendTask's QR-info kind: render the QR, put it and
 * its expiry into the state, start the expiry timer), as the block the view model's state update
 * runs with its intent receiver: QR info, view model, completion (null where it is built).
 */
fun QrInfoUpdateLambda(info: QrInfo, viewModel: QrPaymentViewModel, completion: Continuation<*>?): suspend (Any?) -> Unit =
    { receiver -> SuspendTask(info, viewModel).invoke(receiver) }
