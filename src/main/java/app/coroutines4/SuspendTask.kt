package app.coroutines4

import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import app.coroutines2.TicketTimerLambda
import app.facedetect.CoroutineTask
import app.compose.FacePayAction
import app.compose.FacePayViewModel
import app.mvi.sendEvent
import java.io.File
import app.qrpayment.QrPaymentViewModel
import collector.CoroutineOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uz.atto.android.core.models.qr.QrInfo

/**
 * Suspend block invoked with a receiver; [kind] selects which captured values are used.
 */
class SuspendTask private constructor(
    private val kind: Int,
    private val longValue: Long,
    private val obj: Any?,
    private val refA: Any?,
    private val refB: Any?
) {

    /**
     * The caller picks the kind. This is the only constructor that reaches kinds 0 to 4 and 6; obj
     * is always null here.
     */
    constructor(refA: Any?, longValue: Long, refB: Any?, kind: Int) :
        this(kind, longValue, null, refA, refB)

    /**
     * Kind 8 is not matched by number. Any kind outside 0 to 7 falls through to the final branch.
     * Kind 1 (the face pay photo upload) is built by FacePayViewModel.uploadPhoto.
     */
    constructor(info: QrInfo, vm: QrPaymentViewModel) :
        this(8, 0L, null, info, vm)

    suspend operator fun invoke(receiver: Any?) {
        when (kind) {
            1 -> {
                // kind 1: upload face photo
                val owner = receiver as CoroutineOwner
                val vm = refA as FacePayViewModel
                vm.facePayRepo.uploadFacePhoto(longValue, refB as File)
                owner.sendEvent(FacePayAction)
            }

            else -> {
                // kind 8: generate QR and update job
                val info = refA as QrInfo
                val vm = refB as QrPaymentViewModel
                val owner = receiver as CoroutineOwner

                // expiry is never shorter than 180 seconds
                val expireAt = info.expireSeconds?.let {
                    if (it < 180L) 180L else it
                } ?: 180L

                val qrData = info.qr

                // The QR bitmap is rendered off the main thread.
                val bitmap = withContext(
                    Dispatchers.Default,
                    CoroutineTask(vm, qrData, null, 24)
                ) as Bitmap

                owner.sendState(
                    FacePayUploadLambda(bitmap, expireAt, 2)
                )

                // The old refresh job is cancelled first, so only one timer runs per view model.
                vm.refreshJob?.cancel(null)
                vm.refreshJob = tc_2.a(
                    vm,
                    TicketTimerLambda(expireAt, vm, null, 2)
                )
            }
        }
    }
}
