package app.transit

import app.detection.DetectionState
import com.google.android.gms.internal.mlkit_vision_face_bundled.de_2

/*
 * The case of TicketSuspendLambda that is library internals (mode 1: a library suspend block run
 * through the R8-merged de_2.a on its state with a flag; face/detection/DetectContinuation is its
 * continuation). Nothing in the app builds mode 1; it names the library's private state, so it
 * can't compile outside it. Moved here unchanged, with its constructor; this file stays out of the
 * build (build/excluded.txt).
 */

private class TicketSuspendLambdaMode1 {
    constructor(flag: Boolean, block: suspend (Any?) -> Any?) :
        this(1, null, flag, block)

}

private suspend fun mode1(arg: Any?, flag: Boolean, extra: Any?) {
    when (1) {
            1 -> {
                // Unchecked cast: only the mode 1 constructor puts a block here.
                @Suppress("UNCHECKED_CAST")
                val block = extra as suspend (Any?) -> Any?
                de_2.a(arg as DetectionState, flag) { block(it) }
            }
    }
}
