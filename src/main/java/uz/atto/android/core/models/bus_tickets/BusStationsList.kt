/*
 * Holds TwoPointDestinations of locations and of stations, each null when absent.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BusStationsList(
    val locations: TwoPointDestinations<BusStationLocation>? = null,
    val stations: TwoPointDestinations<BusStation>? = null
) : Parcelable
