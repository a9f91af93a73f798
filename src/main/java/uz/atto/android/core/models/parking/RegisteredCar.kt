/*
 * Represents a car with its two ids, registration and model details; Parcelize generates the
 * parceling code, and every field may be null.
 */
package uz.atto.android.core.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegisteredCar(
    val id: Long? = null,
    val regNumber: String? = null,
    val serialNumber: String? = null,
    val model: String? = null,
    val brand: String? = null,
    val modelId: Long? = null,
    val extId: Long? = null,
) : Parcelable
