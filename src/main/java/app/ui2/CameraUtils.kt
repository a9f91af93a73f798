package app.ui2

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

/** The maps SDK's CameraUpdateFactory under the names the map screens call. */
object CameraUtils {
    @JvmStatic
    fun zoomTo(target: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)

    @JvmStatic
    fun fromPosition(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)
}
