/*
 * Implements several zero-argument actions for MonitoringActivity in one class, with the
 * constructor's variant choosing which body invoke runs. Variants 0 to 3 drive the location
 * permission flow: they check permissions and the GPS provider, call requestLocation, launch the
 * permission request, or set activity.permissionGranted, which MonitoringScreenContent reads to
 * show the allow dialog. Variant 4 assembles a WebBridge from the activity's finish reference, two
 * flows built from geolocationOrigin and accuracyState, and variant 0 and 1 instances used as
 * callbacks. Variants 5, 6 and any other value construct and return location clients or the
 * location system service, so callers must cast the Any result.
 */
package monitoring

import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import api.ApiOptions
import api.ApiSettings
import app.hybrid.WebBridge
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import common.hasAllPermissions
import common.reportError
import common.shouldShowPermissionRationale
import app.flow4.FlowKt
import location.LocationApiClient
import location.LocationSettingsClient
import app.auth.ui.RouteFactory
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import kotlin.jvm.functions.Function0

class MonitoringActionLambda(
    private val activity: MonitoringActivity,
    private val variant: Int
) : Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // Returns true only when every location permission is held and the GPS provider is
                // enabled; with permissions granted but GPS off, the result is false and no
                // location request starts.
                val result = hasAllPermissions(activity, *activity.locationPermissions) &&
                        activity.locationManager.value.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (result) activity.requestLocation()
                return result
            }
            1 -> {
                val perms = activity.locationPermissions
                when {
                    hasAllPermissions(activity, *perms) -> activity.requestLocation()
                    // Setting permissionGranted to true makes MonitoringScreenContent show the
                    // allow dialog instead of prompting directly.
                    shouldShowPermissionRationale(activity, *perms) -> activity.permissionGranted.value = true
                    else -> activity.permissionLauncher.launch(perms)
                }
                return Unit
            }
            2 -> {
                activity.permissionGranted.value = false
                // PermissionResultCallback sets isLocationRequested when no rationale is to be
                // shown; in that case the system prompt is skipped and the app details settings
                // screen for this package opens instead.
                if (!activity.isLocationRequested) {
                    activity.permissionLauncher.launch(activity.locationPermissions)
                } else {
                    val context = sd_2.a(activity)
                    try {
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null))
                        intent.addFlags(268435456)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        // A failure to open the settings screen is reported and swallowed, and the
                        // dialog stays closed because the flag was already cleared.
                        reportError(e)
                    }
                }
                return Unit
            }
            3 -> {
                activity.permissionGranted.value = false
                return Unit
            }
            4 -> {
                val withContext = activity::finish
                val originFlow = FlowKt.b(activity.geolocationOrigin)
                val accuracyFlow = FlowKt.b(activity.accuracyState)
                val hideLoader = MonitoringActionLambda(activity, 0) as () -> Boolean
                val showLoader = MonitoringActionLambda(activity, 1) as () -> Unit
                val finishApp = RouteFactory(3) as () -> Unit
                val refresh = RouteFactory(4) as () -> Unit
                return WebBridge(
                    withContext,
                    hideLoader,
                    showLoader,
                    finishApp,
                    refresh,
                    originFlow,
                    accuracyFlow
                )
            }
            5 -> {
                val options = ApiOptions.none
                val settings = ApiSettings.defaults
                val api = LocationApiClient.api
                return LocationSettingsClient(activity, activity, api, options, settings)
            }
            6 -> {
                return activity.getSystemService("location") as LocationManager
            }
            else -> {
                val options = ApiOptions.none
                val settings = ApiSettings.defaults
                val api = LocationApiClient.api
                return LocationApiClient(activity, activity, api, options, settings)
            }
        }
    }
}
