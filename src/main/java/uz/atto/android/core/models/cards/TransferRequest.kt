/*
 * Transfer payload that can be parcelled between Android components and serialized; every field
 * defaults to null, so callers set only what they need.
 */
package uz.atto.android.core.models.cards

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TransferRequest(
    val sourceCardNumber: String? = null,
    val targetCardNumber: String? = null,
    @Contextual val amount: BigDecimal? = null,
    val extOrderNumber: String? = null,
    val orderNumber: String? = null,
    val phone: String? = null,
    val code: String? = null,
) : Parcelable
