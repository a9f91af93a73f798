/*
 * Adapts a vehicle to the clustering item interface: it sits at the vehicle's coordinates, using
 * 0.0 for any missing one, is titled with the vehicle's number, and is raised above other items
 * while selected.
 */
package app.izzy.ui

import clustering.MapItem
import com.google.android.gms.maps.model.LatLng
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle

class ScooterMarkerItem(
    val izzyVehicle: IzzyVehicle,
    var selected: Boolean,
) : MapItem {
    init {
        izzyVehicle.isBike
    }

    override fun getZIndex(): Float =
        if (selected) 1f else 0f

    override fun getPosition(): LatLng {
        return LatLng(izzyVehicle.coordinates?.lat ?: 0.0, izzyVehicle.coordinates?.lng ?: 0.0)
    }

    override fun getTitle(): String? =
        izzyVehicle.number

    override fun getSnippet(): String? = null
}
