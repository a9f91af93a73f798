package app.coroutine

import app.qrpayment.QrPaymentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.capture.SuspendDispatcher

/**
 * An R8-merged suspend block; [kind] picks the work. Kind 7 (QrPaymentViewModel's init) is the
 * store intent of SuspendDispatcher kind 7, whose reducer captures only the view model: the
 * screen's payment QR starts as the view model's own bitmap, cleared to transparent, until the
 * first code is drawn into the state. (What the reducer reads from the view model is a guess: the
 * bitmap is the one value it holds for the state.)
 */
class SuspendBlock(
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val viewModel = target as QrPaymentViewModel
                viewModel.uiState.update { it.copy(paymentQrCode = it.paymentQrCode ?: viewModel.qrBitmap) }
            }
        }
    }
}

/**
 * The QR payment view model's intents (SuspendDispatcher, whose switchId 7 reduces the first state)
 * as a coroutine body for `launch`, in the form its init builds them: view model, completion (null
 * there) and switchId. The dispatcher runs inside the view model's store, which hands it the
 * intent receiver (IntentScope) it reduces through.
 */
fun SuspendBlock(viewModel: QrPaymentViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.uiState.runInScope(SuspendDispatcher(viewModel, null, kind) as suspend Any?.() -> Any?) }
