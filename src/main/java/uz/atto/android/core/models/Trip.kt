package uz.atto.android.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/** One paid ride of the trip history (customer/account/trip/history/...). */
@Parcelize
data class Trip(
    val id: Long? = null,
    val transportCard: String? = null,
    val bankCardId: String? = null,
    val cardName: String? = null,
    val amount: BigDecimal? = null,
    val fareName: String? = null,
    val route: String? = null,
    val regId: String? = null,
    val model: String? = null,
    val station: String? = null,
    val transportType: String? = null,
    val lineColor: String? = null,
    val terminalDate: String? = null,
    val paymentDate: String? = null,
    val tripPaymentMethod: String? = null,
    val extOrderNumber: String? = null,
    val fiscalQr: String? = null,
    val busQr: String? = null,
    /** The id of the bus QR payment ([busQr]); the trip's QR info opens under it. */
    val busQrId: Long? = null,
) : Parcelable {

    // Compares the date part (first 10 characters) of both terminal dates, as TopUp does.
    fun isInSameDay(trip: Trip): Boolean {
        return terminalDate != null && terminalDate.length >= 10 && trip.terminalDate != null && trip.terminalDate.length >= 10 &&
                terminalDate.substring(0, 10) == trip.terminalDate.substring(0, 10)
    }
}
