package app.common

import app.qrpayment.QrPaymentViewModel
import app.transit.StationsViewModel
import uz.atto.android.core.models.stations.MetroStation

/**
 * References to a view model's one-argument methods, as the QR payment destinations hand them to
 * their screens; [kind] selects the method: 18 QrPaymentViewModel.onBusTerminalIdScanned (the
 * scanned text), 19 StationsViewModel.toggleStationPin (its toggleFavoriteStation).
 */
class BoundMethodReference(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    @Suppress("UNUSED_PARAMETER") name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            18 -> (receiver as QrPaymentViewModel).onBusTerminalIdScanned(arg as String)
            else -> (receiver as StationsViewModel).toggleFavoriteStation(arg as MetroStation)
        }
    }
}
