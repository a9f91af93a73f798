/*
 * Parcelable wrapper around an order's state string, which stays null when unset.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderState(
    val state: String? = null
) : Parcelable {

    /**
     * Constant names differ from their string values, e.g. RESERVATION_SUCCESS holds
     * PAYMENT_ENTITY_CREATED, so compare state with these constants.
     */
    companion object {
        const val PAYMENT_SUCCESS = "ELECTRON_TICKET_REGISTRATION_SUCCEEDED"
        const val RESERVATION_SUCCESS = "PAYMENT_ENTITY_CREATED"
        const val RESERVATION_EXPIRED = "RESERVATION_TIME_EXPIRED"
        const val PAYMENT_FAILED = "PAYMENT_FAILED"
    }
}
