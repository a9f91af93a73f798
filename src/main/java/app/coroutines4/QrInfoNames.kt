package app.coroutines4

import android.graphics.Bitmap
import app.mvi.IntentScope
import app.qrpayment.UiState
import org.orbitmvi.orbit.syntax.IntentContext

/** orbit's reduce with a reducer of the IntentContext (SuspendTask's QR update sends its new state so). */
suspend fun IntentScope.sendState(reducer: (IntentContext<Any>) -> Any?) {
    reduce { reducer(this) as Any }
}

/**
 * The QR payment state's reducer after a QR arrives (kind 2): the rendered code and its expiry time,
 * now plus the code's lifetime in seconds, as the twin QrCodeViewModel.applyQrInfo sets them.
 */
class FacePayUploadLambda(
    private val bitmap: Bitmap,
    private val expireSeconds: Long,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (IntentContext<Any>) -> Any? {
    override fun invoke(context: IntentContext<Any>): Any? =
        (context.state as UiState).copy(paymentQrCode = bitmap, qrExpireTime = System.currentTimeMillis() + expireSeconds * 1000)
}

/** withContext with a merged task (app.facedetect.CoroutineTask, a compiled suspend lambda) as its block. */
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: kotlin.coroutines.CoroutineContext, block: app.facedetect.TaskLambda): Any? =
    kotlinx.coroutines.withContext(context, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
