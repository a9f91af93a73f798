/*
 * Holds a single nullable ticketId, null by default, as a Parcelable.
 */
package uz.atto.android.core.models.fares

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BuyFareResponse(
    val ticketId: String? = null
) : Parcelable
