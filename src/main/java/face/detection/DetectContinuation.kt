/*
 * Holds the saved state of a suspended detection call between steps. On resume it stores the
 * result, sets the top bit of label and calls de_2.a again with itself.
 */
package face.detection

import com.google.android.gms.internal.mlkit_vision_face_bundled.de_2

import detection.DetectionState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DetectContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var result: Any? = null
    var label = 0

    lateinit var state: DetectionState
    var flag: Boolean = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE

        return de_2.a(null, false, null, this)
    }
}
