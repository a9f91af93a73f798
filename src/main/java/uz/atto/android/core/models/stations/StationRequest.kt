/*
 * Parcelable request carrying one optional station id.
 */
package uz.atto.android.core.models.stations

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationRequest(
    val stationId: Long? = null
) : Parcelable
