/*
 * Wraps one runtime permission, reading its grant and rationale state into observable Compose
 * state and requesting it through a launcher assigned from outside.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionState(
    override val permission: String,
    private val context: Context,
    private val activity: Activity
) : ActionCallback {

    /**
     * Declared after the constructor properties, so computeStatus can already use context,
     * activity and permission here. Later updates come from outside, for example from
     * observeLifecycle.
     */
    val statusState: MutableState<PermissionStatus> = mutableStateOf(computeStatus())

    override val status: PermissionStatus
        get() = statusState.value

    /**
     * Must be set before launch is called, otherwise launch throws IllegalStateException. A result
     * from this launcher does not update statusState in this class.
     */
    var launcher: ActivityResultLauncher<String>? = null

    override fun launch() {
        launcher?.launch(permission) ?: throw IllegalStateException(
            "ActivityResultLauncher cannot be null"
        )
    }

    /**
     * Returns Granted when checkSelfPermission reports PERMISSION_GRANTED. Otherwise it returns
     * Denied carrying the rationale flag, which is false both before any request and after the
     * user has declined further prompts.
     */
    fun computeStatus(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            PermissionStatus.Granted
        else
            PermissionStatus.Denied(
                ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    permission
                )
            )
}
