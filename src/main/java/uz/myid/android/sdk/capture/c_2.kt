package uz.myid.android.sdk.capture

/** The identity SDK's result (capture/CaptureListener.onCaptureResult): [b] is the code the screens send on to the server. */
class CaptureResult(private val code: String) {
    fun b(): String = code
}

/** CaptureResult under its minified name, as MainActivity and CardsActivity name it. */
typealias c_2 = CaptureResult
