/*
 * Waits for owner.load() to return, then hands the callback one destination object chosen by kind.
 */
package app.cards2

import app.qrpayment.QrPaymentEntry
import app.qrpayment.QrPaymentExit
import app.transit.BerthPosition
import app.transit.DefaultDestination
import app.transit.UriDestination
import app.ui5.DataRepository
import kotlinx.coroutines.CoroutineScope

class SuspendCallbackAction(
    private val owner: DataRepository,
    private val callback: (Any?) -> Unit,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.load()
        // If load throws, the callback never runs. Kinds 0 and 3 both pass UriDestination(null),
        // and any kind above 4 or below 0 passes QrPaymentExit.
        when (kind) {
            0 -> callback(UriDestination(null))
            1 -> callback(BerthPosition)
            2 -> callback(DefaultDestination)
            3 -> callback(UriDestination(null))
            4 -> callback(QrPaymentEntry.instance)
            else -> callback(QrPaymentExit.instance)
        }
    }
}
