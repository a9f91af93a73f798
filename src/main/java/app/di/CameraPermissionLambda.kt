@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

/**
 * The camera permission lambdas of the QR payment tile (ServiceTiles), one class for the three:
 * - kind 1, the permission result: granted opens QR payment; a refusal the system won't ask
 *   about again is remembered in [requested];
 * - kind 2, the tile's click: with the permission QR payment opens; after a refusal the
 *   rationale dialog shows ([showDialog]); otherwise the system asks;
 * - kind 0, the rationale dialog's confirm: the dialog closes and the system asks again, or, once
 *   it no longer asks, the app's settings page opens.
 */
@Suppress("UNCHECKED_CAST")
class CameraPermissionLambda private constructor(
    private val kind: Int,
    private val context: Context?,
    private val permission: Any?,
    private val onGranted: (() -> Unit)?,
    private val showDialog: MutableState<Boolean>?,
    private val requested: MutableState<Boolean>,
) : () -> Unit, (Any?) -> Unit, kotlin.jvm.internal.FunctionBase<Unit> {

    /** Kind 1 is the one-argument result callback; Kotlin's casts to a function type ask this. */
    override val arity: Int get() = if (kind == 1) 1 else 0

    /** Kind 1: the result callback; [activity] answers whether the system will ask again. */
    constructor(onGranted: () -> Unit, activity: Activity?, requested: MutableState<*>, kind: Int) :
        this(kind, activity, null, onGranted, null, requested as MutableState<Boolean>)

    /** Kind 2: the tile's click. */
    constructor(
        permission: Any?, onGranted: () -> Unit, showDialog: MutableState<*>, requested: MutableState<*>, kind: Int,
    ) : this(kind, null, permission, onGranted, showDialog as MutableState<Boolean>, requested as MutableState<Boolean>)

    /** Kind 0: the rationale dialog's confirm. */
    constructor(
        context: Context, permission: Any?, showDialog: MutableState<*>, requested: MutableState<*>, kind: Int,
    ) : this(kind, context, permission, null, showDialog as MutableState<Boolean>, requested as MutableState<Boolean>)

    override fun invoke(result: Any?) {
        if (result == true) {
            onGranted!!.invoke()
        } else {
            val activity = context as Activity?
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA)) {
                requested.value = true
            }
        }
    }

    override fun invoke() {
        val state = permission as PermissionState
        if (kind == 2) {
            when {
                state.status.isGranted -> onGranted!!.invoke()
                state.status.shouldShowRationale || requested.value -> showDialog!!.value = true
                else -> state.launchPermissionRequest()
            }
        } else {
            showDialog!!.value = false
            if (requested.value && !state.status.shouldShowRationale) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context!!.packageName, null))
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                state.launchPermissionRequest()
            }
        }
    }

    private companion object {
        const val CAMERA = "android.permission.CAMERA"
    }
}
