/*
 * Parcelable holder for a car's service class type, null when unset.
 */
package uz.atto.android.core.models.railways

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderClassService(
    val type: String? = null
) : Parcelable
