/*
 * Parking payment history items with paging offset, a limit defaulting to 20, filter and
 * selection.
 */
package parking

import uz.atto.android.core.models.parking.PaymentDetails

data class ParkingHistoryState(
    val items: List<PaymentDetails> = emptyList(),
    val offset: Int = 0,
    val limit: Int = 20,
    val filter: String? = null,
    val selected: PaymentDetails? = null
)
