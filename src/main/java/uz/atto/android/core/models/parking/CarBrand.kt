/*
 * Pairs a brand's id and name with its CarModel list, all nullable; the list parcels because
 * CarModel is Parcelable.
 */
package uz.atto.android.core.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarBrand(val brandId: Long? = null, val brandName: String? = null, val models: List<CarModel>? = null):Parcelable
