/*
 * Replays one fixed camera update through the controller when run: caseId 1 passes Int.MAX_VALUE
 * to animateTo and every other case passes 300.
 */
package app.scooter.map

import app.maps.CameraController
import app.maps.animateTo
import com.google.android.gms.maps.CameraUpdate as b_2

class CameraMoveLambda(
    private val caseId: Int,
    private val cameraMover: CameraController,
    private val cameraUpdate: b_2,
) {
    suspend fun run() {
        when (caseId) {
            1 -> cameraMover.animateTo(cameraUpdate, Int.MAX_VALUE)
            else -> cameraMover.animateTo(cameraUpdate, 300)
        }
    }
}
