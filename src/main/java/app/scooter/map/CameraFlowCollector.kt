/*
 * Turns each emitted value into an animated camera move at zoom 16, with caseId choosing how the
 * value is read and which duration goes to animateTo. The collector keeps no state between
 * emissions, so it can take any number of values.
 */
package app.scooter.map

import app.ui2.CameraUtils
import app.maps.CameraController
import app.maps.animateTo
import app.izzy.ui.vehicle
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import app.izzy.ui.ScooterMarkerItem

class CameraFlowCollector(
    private val caseId: Int,
    private val cameraMover: CameraController,
) : FlowCollector<Any?> {

    /** The form the scooter actions use: the camera first, then the case. */
    constructor(cameraMover: CameraController, caseId: Int) : this(caseId, cameraMover)

    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                // A null LatLng ends this emission without moving the camera.
                val coord = value as LatLng? ?: return
                val update = CameraUtils.zoomTo(coord, 16.0f)
                cameraMover.animateTo(update, 300)
            }
            1 -> {
                val marker = value as ScooterMarkerItem? ?: return
                val lat = marker.vehicle.coordinates?.lat
                val lng = marker.vehicle.coordinates?.lng
                // Only moves the camera when the vehicle has both coordinates
                if (lat != null && lng != null) {
                    val update = CameraUtils.zoomTo(LatLng(lat, lng), 16.0f)
                    cameraMover.animateTo(update, 300)
                }
            }
            else -> {
                // The cast is to a non-null LatLng, so a null value here throws instead of being
                // skipped as in case 0.
                val coord = value as LatLng
                val update = CameraUtils.zoomTo(coord, 16.0f)
                cameraMover.animateTo(update, Int.MAX_VALUE)
            }
        }
    }
}
