/*
 * Parcelable and serializable holder for an optional order identifier and its optional expiry
 * value.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderId(
    val orderId: String? = null,
    val expiryAt: Long? = null
) : Parcelable
