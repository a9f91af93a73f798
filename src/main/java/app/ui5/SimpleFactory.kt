package app.ui5

import parking.ParkingEventsB

/**
 * Makes one of the screens' one-off events (kind). Kind 11: the parking payment's details are
 * open (ParkingEventsB, which EventCollector kind 14 turns into the payment details route), as the
 * nearby-parking view model sends it on OpenPayment.
 */
class SimpleFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> ParkingEventsB
        else -> throw IllegalStateException("SimpleFactory: no event of kind $kind")
    }
}
