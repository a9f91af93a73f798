/*
 * Groups three optional strings (card number, fare id and ticket id) into one parcelable value.
 */
package uz.atto.android.core.models.tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoRenewRequest(
    val cardNumber: String? = null,
    val fareId: String? = null,
    val ticketId: String? = null
) : Parcelable
