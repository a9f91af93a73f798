/*
 * Resolves a failed task through the activity when it is a ResolvableException, and uses the
 * permission request result to continue or pause the location flow.
 */
package monitoring

import androidx.activity.result.ActivityResultCallback
import api.ResolvableException
import api.resolve
import common.hasAnyPermission
import common.shouldShowPermissionRationale
import tasks.FailureListener
import uz.genesis.asop.ui.monitoring.MonitoringActivity

class PermissionResultCallback(
    private val activity: MonitoringActivity
) : FailureListener, ActivityResultCallback<Map<String, Boolean>> {

    override fun onFailure(exception: Exception) {
        if (exception is ResolvableException) {
            exception.resolve(activity)
        }
    }
    
    override fun onActivityResult(result: Map<String, Boolean>) {
        val perms = activity.locationPermissions
        // The result map is ignored and permissions are checked again; any single granted
        // permission is enough.
        if (hasAnyPermission(activity, *perms)) {
            activity.requestLocation()
        } else {
            // When no rationale is to be shown, isLocationRequested becomes true, so confirming
            // the dialog opens app settings instead of relaunching the request.
            activity.isLocationRequested = !shouldShowPermissionRationale(activity, *perms)
            activity.permissionGranted.value = true
        }
    }
}
