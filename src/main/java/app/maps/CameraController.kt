package app.maps

import com.google.android.gms.maps.CameraUpdate
import com.google.maps.android.compose.CameraPositionState

/** The map's camera (maps-compose), under the name the scooter map's collectors move it by. */
typealias CameraController = CameraPositionState

/** Moves the camera by [update], animated over [durationMs]. */
suspend fun CameraPositionState.animateTo(update: CameraUpdate, durationMs: Int) = animate(update, durationMs)
