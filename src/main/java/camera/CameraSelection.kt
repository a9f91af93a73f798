package camera

import androidx.camera.core.CameraFilter
import androidx.camera.core.CameraSelector

/** `CameraSelector(filters)`: a selector that applies the given camera filters in order. */
fun CameraSelection(filters: LinkedHashSet<*>): CameraSelector =
    CameraSelector.Builder().apply { filters.forEach { addCameraFilter(it as CameraFilter) } }.build()
