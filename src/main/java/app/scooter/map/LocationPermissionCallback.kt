/*
 * Handles the result of the location permission request for the scooter map activity. The Boolean
 * result is ignored, and the grant is checked again against the activity. If it is granted, the
 * activity's location settings check runs. If not, the activity records whether a rationale
 * applies and its permission flow is called. Failures are passed back to the activity only when
 * they are of type l_2.
 */
package app.scooter.map

import androidx.activity.result.ActivityResultCallback
import common.TextStyleUtils
import eb.a
import eb.l_2
import uz.genesis.asop.ui.scooters.ScooterMapActivity
import xc.f_2

class LocationPermissionCallback(
    private val activity: ScooterMapActivity,
) : f_2, ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        val n = activity.locationPermission
        val allPermissionsGranted =
            TextStyleUtils.hasAllPermissions(activity, *arrayOf(n))
        if (allPermissionsGranted) {
            activity.checkLocationSettings2()
        } else {
            activity.locationPermissionRequested =
                !TextStyleUtils.shouldShowPermissionRationale(activity, n)
            activity.locationPermissionFlow.l(null, true)
        }
    }

    override fun onFailure(exception: Exception) {
        // An exception of any other type is dropped with no effect.
        if (exception is l_2) {
            exception.a(activity)
        }
    }
}
