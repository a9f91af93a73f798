/*
 * Holds a nullable model id and name, parcelled as one element of CarBrand.models.
 */
package uz.atto.android.core.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarModel(val modelId: Long? = null, val modelName: String? = null): Parcelable
