@file:Suppress("ClassName")

package b3

import app.cards5.ServiceCategory

/**
 * An R8-merged click lambda of three captured values. Kind 7 is the home screen's QR payment tile:
 * with a signed-in user ([first] answers) it runs the camera-permission click ([second]),
 * otherwise it starts sign-in for the QR payment chapter ([third]).
 */
class q_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> if ((first as () -> Any?).invoke() == true) {
                (second as () -> Unit).invoke()
            } else {
                (third as (Any) -> Unit).invoke(ServiceCategory.QrPayment)
            }
        }
    }
}
