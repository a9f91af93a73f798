/*
 * Pairs an order id with a ticket id in one parcelable request; either may be left null.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ReverseTicketRequest(
    val orderId : String? = null,
    val ticketId : String? = null
) : Parcelable{
}
