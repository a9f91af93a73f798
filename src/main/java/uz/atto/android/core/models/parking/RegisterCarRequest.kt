/*
 * Bundles car registration details into one Parcelable value; each field defaults to null, so
 * callers may set any subset.
 */
package uz.atto.android.core.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisterCarRequest(
    val regNumber: String? = null,
    val serialNumber: String? = null,
    val type: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val modelId: Long? = null,
) : Parcelable
