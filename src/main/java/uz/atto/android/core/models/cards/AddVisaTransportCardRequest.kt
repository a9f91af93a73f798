/*
 * Holds the data for adding a Visa transport card; every field is nullable and defaults to null.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddVisaTransportCardRequest(
    val cardName: String? = null,
    val cardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val code: String? = null
) : Parcelable
