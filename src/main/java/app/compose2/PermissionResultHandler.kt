/*
 * Reacts to a permission request's result and to failures, and both are sent back into the owning
 * TerminalsActivity.
 */
package app.compose2

import androidx.activity.result.ActivityResultCallback
import common.hasAnyPermission
import eb.a
import uz.genesis.asop.ui.main.terminals.TerminalsActivity

/**
 * 权限处理器
 */
class PermissionResultHandler(
    val activity: TerminalsActivity
) : ActivityResultCallback<Map<String, Boolean>>,
    xc.f_2 {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The result map is ignored; the grant is checked again through hasAnyPermission against
        // the activity's locationPermissions before requesting a location.
        if (hasAnyPermission(activity, *activity.locationPermissions)) {
            activity.requestLocation()
        }
    }

    override fun onFailure(exception: Exception) {
        if (exception is eb.l_2) {
            exception.a(activity)
        }
    }
}
