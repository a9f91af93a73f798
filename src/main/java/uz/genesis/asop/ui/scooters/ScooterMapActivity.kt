package uz.genesis.asop.ui.scooters

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.ui.bridge.InjectableActivity
import compat.WindowApi29
import dc.b_2
import dc.e
import dc.e_2
import eb.a
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import listeners.ListenerAdapter
import nc.c_2
import app.ui.DefaultProviders
import scooterdata.ScooterDataViewModel
import app.scooter.map.LocationPermissionCallback
import app.scooter.map.MapActionLambda
import app.scooter.map.MapScreenProvider
import app.scooter.map.MapViewModel
import app.scooter.map.ValueHolder
import app.scooter.map.isStopped
import app.scooter.map.pollScooters
import app.scooter.map.pollingJob
import app.scooter.map.refreshScooters
import app.scooter.map.scooters
import xc.d
import xc.g
import u3.m0_2
import u3.t_2
import u3.j
import androidx.core.view.c
import utils.hasAllPermissions
import utils.reportError
import utils.shouldShowPermissionRationale

class ScooterMapActivity : InjectableActivity(4) {
    @get:JvmName("scooterViewModelDelegate")
    private val scooterViewModel: MapViewModel by viewModels()

    @get:JvmName("mapViewModelDelegate")
    private val mapViewModel: ScooterDataViewModel by viewModels()

    // The errors of both view models, merged into one state (null while there is none).
    @Suppress("UNCHECKED_CAST")
    val mapLazy = lazy(MapScreenProvider(this, 0) as () -> kotlinx.coroutines.flow.StateFlow<Throwable?>)

    // Whether either view model is loading.
    @Suppress("UNCHECKED_CAST")
    val locationLazy = lazy(MapScreenProvider(this, 3) as () -> kotlinx.coroutines.flow.StateFlow<Boolean>)

    val markerLazy = lazy(DefaultProviders(28))

    val markerClickListener = ValueHolder(this, 0)

    private val settingsClientLazy = lazy(MapScreenProvider(this, 4))

    private val settingsClient: e_2
        get() = settingsClientLazy.value as e_2

    private val requestLazy = lazy(MapScreenProvider(this, 5))

    private val request: c_2
        get() = requestLazy.value as c_2

    val locationClientLazy = lazy(MapScreenProvider(this, 6))

    var locationPermissionRequested = false

    val locationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    val locationPermissionFlow = MutableStateFlow(false)

    /**
     * It is registered as a property initializer, which meets the Activity Result API rule that
     * registration happens before the activity is started.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        LocationPermissionCallback(this)
    )

    val isLocationEnabled = mutableStateOf(true)

    private val selectedScooter = MutableStateFlow<Any?>(null)

    private val scootersState = mutableStateOf(emptyList<Any>())

    /** The installed scooter apps, as DispatchSuspendLambda kind 1 publishes them (kind 4 does TerminalsActivity.terminals). */
    val scooters = MutableStateFlow<List<uz.genesis.asop.data.models.AppInfo>>(emptyList())

    fun getScooterViewModel(): MapViewModel = scooterViewModel

    /** The map's view model, as the error dialog (ActionDispatcher kind 18) reads it. */
    fun getMapViewModel(): ScooterDataViewModel = mapViewModel

    /** The scooters' view model, handed to the error dialog unread (it is read only on a click). */
    val scootersViewModelLazy: Lazy<MapViewModel> get() = scooterViewModelLazy

    /** The same, under the name MapScreenProvider (kinds 0 and 3) reads it by. */
    @JvmField
    val scooterViewModelLazy: Lazy<MapViewModel> = lazy { scooterViewModel }

    /** The request of the location-settings check (MapScreenProvider kind 5); as the terminals map's. */
    @JvmField
    val locationRequest = lazy { app.transit.DefaultSupplier(14).invoke() as com.google.android.gms.location.LocationRequest }

    // The location-permission dialog's names as its buttons' references (v0_2 kinds 20, 21) call them.
    val permissionDialogVisible: MutableStateFlow<Boolean> get() = locationPermissionFlow

    val hasLocationPermission: Boolean get() = hasAllPermissions(locationPermission)

    val locationPermissions: String get() = locationPermission

    /** Checks the location settings and, once they allow it, starts the location updates. */
    fun startLocationUpdates() = checkLocationSettings2()

    // The map screen's callbacks (app.fares.ScreenLambda kind 1) under the names it takes them by.

    /** The scooters' view model, as the map screen reads it. */
    val viewModel: MapViewModel get() = scooterViewModel

    /** The map's "my location": check the settings and start the location updates. */
    fun startListeningLocation() = checkLocationSettings2()

    /**
     * Asks for the location permission; once the system no longer shows its dialog (refused with
     * "don't ask again", as LocationPermissionCallback records it), opens the app's settings.
     */
    fun requestLocationPermissionOrOpenPermissionSettings() {
        if (locationPermissionRequested) {
            openAppSettings()
        } else {
            permissionLauncher.launch(locationPermission)
        }
    }

    /** The permission dialog's "go to settings". */
    fun openPermissionSettings() = openAppSettings()

    /**
     * This opens this app's own details page in system settings. If starting it fails, the error
     * is reported instead of crashing.
     */
    fun openAppSettings() {
        try {
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri = Uri.fromParts("package", packageName, null)
                data = uri
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.reportError()
        }
    }

    /**
     * Without the permission, the screen is marked location-disabled. It then either raises the
     * rationale flag for the UI or launches the system request. The settings check runs only once
     * the permission is held.
     */
    fun checkLocationSettings2() {
        val isPermissionGranted = hasAllPermissions(locationPermission)
        if (!isPermissionGranted) {
            isLocationEnabled.value = false
            if (shouldShowPermissionRationale(locationPermission)) {
                locationPermissionFlow.value = true
            } else {
                permissionLauncher.launch(locationPermission)
            }
            return
        } else {
            isLocationEnabled.value = true
        }

        try {
            val locationTask = settingsClient.e(request)

            val locationSettingsLambda = MapActionLambda(this, 2)
            locationTask.g(ListenerAdapter(9, locationSettingsLambda))

            val permissionCallback = LocationPermissionCallback(this)
            locationTask.d(xc.l_2.a, permissionCallback)
        } catch (e: eb.l_2) {
            e.a(this)
        } catch (e: SecurityException) {
            e.reportError()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request 10001 is consumed and reruns the check. Everything else
        // goes to super.
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            checkLocationSettings2()
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScooterMapRoot(this)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                scooterViewModel.scooters.collect { scootersState.value = it }
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        WindowInsetsControllerCompat(window, window.decorView).c(false)
        window.navigationBarColor = m0_2.A(t_2.j)
        if (Build.VERSION.SDK_INT >= 29) {
            WindowApi29.configure(window)
        }
    }

    override fun onStart() {
        super.onStart()
        // This is rechecked on every start, so permission or settings changes made while the
        // activity was stopped are picked up.
        checkLocationSettings2()
        val viewModel = getScooterViewModel()
        viewModel.isStopped = false
        if (viewModel.userRepository.isAuthorized()) {
            viewModel.viewModelScope.launch { viewModel.refreshScooters() }
            // Any earlier poll is cancelled first so only one polling coroutine runs. It lives in
            // viewModelScope, so onStop does not end it and only sets isStopped.
            viewModel.pollingJob?.cancel()
            viewModel.pollingJob = viewModel.viewModelScope.launch { viewModel.pollScooters() }
        }
    }

    override fun onStop() {
        super.onStop()
        (locationClientLazy.value as b_2).e(markerClickListener)
        getScooterViewModel().isStopped = true
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
}
