/*
 * Parcelable bundle of station lists that checks whether a station is a favorite by its id.
 */
package uz.atto.android.core.models.stations

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationList(
    val busAlias: String? = null,
    val metroStations: List<MetroStation>? = null,
    val favoriteStations: List<MetroStation>? = null,
    val lastTraveledStations: List<MetroStation>? = null
) : Parcelable {

    /**
     * Lazy and not parceled, so it is rebuilt on first use; null ids are dropped, so a station
     * with no id is never a favorite.
     */
    @IgnoredOnParcel
    private val favoriteStationIds: Set<Long> by lazy {
        favoriteStations
            ?.mapNotNull { it.id }
            ?.toSet()
            ?: emptySet()
    }

    fun isFavoriteStation(station: MetroStation): Boolean {
        return station.id in favoriteStationIds
    }
}
