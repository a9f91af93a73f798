/*
 * Shows a map of terminals that starts at a fixed city centre and moves to the user once a
 * location arrives. onCreate sets the Compose content, starts a coroutine in lifecycleScope, and
 * either follows the location at once or asks for the permission first. requestLocation checks the
 * device location settings before subscribing locationCallback, whose first fix moves
 * cameraPositionState. The settings client, settings request and location client are built lazily
 * by TerminalsDependencyFactory and read back by cast, and onDestroy unsubscribes the callback.
 */
package uz.genesis.asop.ui.main.terminals

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.lifecycleScope
import app.common.hasAnyPermission
import app.common.reportError
import app.compose2.PermissionResultHandler
import app.compose2.TerminalsContent
import app.compose2.TerminalsDependencyFactory
import app.transit.DefaultSupplier
import app.ui.bridge.InjectableActivity
import app.ui.flow.DispatchSuspendLambda
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.genesis.asop.data.models.AppInfo

/**
 * Payment terminals on a map, with a route to the chosen one in an installed map app.
 */
class TerminalsActivity : InjectableActivity(14) {

    companion object {
        /** The city centre, shown until the user's location is known. */
        @JvmField
        val DEFAULT_LATLNG = LatLng(41.311151, 69.279737)
    }

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    /**
     * Registered as a field initialiser, which is before the activity starts, as
     * registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultHandler(this),
    )

    /** The map style for night mode, or null. */
    @JvmField val terminalsClient = lazy(TerminalsDependencyFactory(this, 0))

    private val settingsClient = lazy(TerminalsDependencyFactory(this, 2))

    private val locationSettingsRequest = lazy(TerminalsDependencyFactory(this, 3))

    private val locationClient = lazy(TerminalsDependencyFactory(this, 4))

    val locationRequest = lazy { DefaultSupplier(14).invoke() as LocationRequest }

    /**
     * Starts at zoom 12 on DEFAULT_LATLNG; the first fix replaces it with zoom 15 centred on the
     * user.
     */
    @JvmField val cameraPositionState = MutableStateFlow(CameraPosition.fromLatLngZoom(DEFAULT_LATLNG, 12f))

    /** True once a location permission is held, so the map shows the user's position. */
    @JvmField val permissionGranted = mutableStateOf(false)

    /** The installed map apps that can show a route. */
    @JvmField val terminals = MutableStateFlow<List<AppInfo>>(emptyList())

    /**
     * Null until the first fix; this null check is what lets locationCallback move the camera
     * exactly once.
     */
    var lastLocation: Location? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            // Only the first fix moves the camera; later ones just keep lastLocation current.
            if (lastLocation == null) {
                cameraPositionState.value =
                    CameraPosition.fromLatLngZoom(LatLng(location.latitude, location.longitude), 15f)
            }
            lastLocation = location
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            rememberComposableLambda(-1545383766, true, TerminalsContent(this, 1))
                .invoke(currentComposer, 0)
        }
        // The coroutine is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = DispatchSuspendLambda(this, null, 4) as suspend CoroutineScope.() -> Unit)
        // Holding either the fine or the coarse permission is enough to start. Otherwise the
        // system dialog is shown, and its result goes to PermissionResultHandler.
        if (hasAnyPermission(*locationPermissions)) {
            requestLocation()
        } else {
            permissionLauncher.launch(locationPermissions)
        }
    }

    /** Checks the location settings, then follows the user's location. */
    @SuppressLint("MissingPermission")
    fun requestLocation() {
        // Set before the settings check, so it is true even when that check then fails.
        permissionGranted.value = true
        (settingsClient.value as SettingsClient)
            .checkLocationSettings(locationSettingsRequest.value as LocationSettingsRequest)
            .addOnSuccessListener {
                // The permission can be revoked between the check and this call; the
                // SecurityException is reported instead of crashing the activity.
                try {
                    (locationClient.value as FusedLocationProviderClient)
                        .requestLocationUpdates(locationRequest.value, locationCallback, Looper.getMainLooper())
                } catch (e: SecurityException) {
                    e.reportError()
                }
            }
            .addOnFailureListener(PermissionResultHandler(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking isInitialized avoids building a location client only to unsubscribe, as happens
        // when the location was never requested.
        if (locationClient.isInitialized()) {
            (locationClient.value as FusedLocationProviderClient).removeLocationUpdates(locationCallback)
        }
    }
}
