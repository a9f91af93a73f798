package com.google.android.gms.internal.mlkit_vision_face_bundled

import com.google.android.gms.maps.model.LatLng
import uz.atto.android.core.models.scooters.izzy.MapCoordinates

/** The scooter API's coordinates as a map position; a missing latitude or longitude counts as 0. */
object CoordinateConversions {
    @JvmStatic
    fun toPosition(coordinates: MapCoordinates): LatLng = LatLng(coordinates.lat ?: 0.0, coordinates.lng ?: 0.0)
}
