/*
 * Pairs a carId with brand and model fields in a Parcelable value; every field defaults to null.
 */
package uz.atto.android.core.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateCarRequest(
    val carId: Long? = null,
    val brand: String? = null,
    val model: String? = null,
    val modelId: Long? = null,
) : Parcelable
