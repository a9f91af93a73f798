package uz.genesis.asop.ui.monitoring

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import app.common.reportError
import app.hybrid.WebBridge
import app.ui.bridge.InjectableActivity
import app.util.ActionRunnable
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.MutableStateFlow
import monitoring.MonitoringActionLambda
import monitoring.MonitoringScreenContent
import monitoring.PermissionResultCallback

/**
 * Live transport monitoring: the transport web page, which may ask for the user's location through
 * the WebBridge.
 */
class MonitoringActivity : InjectableActivity(20) {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /** Shows the in-app dialog that asks for the location permission. */
    val permissionGranted = mutableStateOf(false)

    /** Set once a denial needs no rationale: the dialog then opens the app settings. */
    var isLocationRequested = false

    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this),
    )

    val locationManager: Lazy<LocationManager> =
        lazy { MonitoringActionLambda(this, 6).invoke() as LocationManager }

    /** The bridge the web page calls; built on first use. */
    val locationProvider: Lazy<WebBridge> = lazy { MonitoringActionLambda(this, 4).invoke() as WebBridge }

    /** The last known location, read by the page through the bridge. */
    val geolocationOrigin = MutableStateFlow<Location?>(null)

    /** Status bar and navigation bar heights in dp. */
    val accuracyState = MutableStateFlow(0f to 0f)

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { geolocationOrigin.value = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            rememberComposableLambda(-1040417384, true, MonitoringScreenContent(this, 1))
                .invoke(currentComposer, 0)
        }
        val decorView = window.decorView
        decorView.post(ActionRunnable(5, decorView, this))
    }

    /** Checks the location settings, then follows the location while the screen lives. */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000).build()
        val settingsRequest = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(this).checkLocationSettings(settingsRequest)
            .addOnSuccessListener {
                try {
                    LocationServices.getFusedLocationProviderClient(this)
                        .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    e.reportError()
                }
            }
            .addOnFailureListener(PermissionResultCallback(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
    }
}
