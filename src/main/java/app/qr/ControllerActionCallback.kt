package app.qr

import o4.b3_2

/** Closing the home screen's info sheet (kind 16) also hides the soft keyboard. */
class ControllerActionCallback(private val kind: Int, private val controller: b3_2?) : () -> Unit {
    override fun invoke() {
        controller?.hide()
    }
}
