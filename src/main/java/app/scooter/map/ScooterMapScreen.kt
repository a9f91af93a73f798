package app.scooter.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.izzy.ui.IzzyClusterItem
import app.izzy.ui.MapControlsPanel
import app.izzy.ui.NavigatorAppsDialog
import app.izzy.ui.RideInfoCard
import app.izzy.ui.ResolvedAppDto
import app.izzy.ui.ScooterMarkerItem
import app.izzy.ui.VehicleDetailsCard
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import common.PermissionDialog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.scooters.izzy.IzzyVehicle
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo

/**
 * The scooter map destination of the scooter nav graph (app.fares.ScreenLambda kind 1 calls
 * [Content] in the compiled form, with the Composer). Not in the first commit: written from that
 * call site and from the map parts of app.izzy.ui (MapControlsPanel, VehicleDetailsCard,
 * NavigatorAppsDialog) and common.PermissionDialog.
 */
class ScooterMapScreen {
    companion object {
        /**
         * The map with the vehicles around, its controls (map type, my location, QR scanner), the
         * chosen vehicle's card (unlock, route, report), the location banner while location is off and
         * the location permission dialog. The arguments in the order the destination passes them:
         * the activity's error state (shown by the host around the nav graph, ScooterMapLambda kind 1,
         * not here), the permission dialog's flag, start the location updates, reload the vehicles,
         * ask for the permission (or open the settings), report a vehicle (UiLambda kind 16), whether
         * location is on, open the QR scanner, route to a vehicle (navigation app or null, vehicle),
         * the installed navigation apps, leave the map, open the app's settings, the scooters' view
         * model and the map's view model.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun Content(
            errorState: Lazy<*>,
            permissionDialog: MutableStateFlow<Boolean>,
            onStartLocation: () -> Unit,
            onReload: () -> Unit,
            onRequestPermission: () -> Unit,
            onReport: (Any?) -> Unit,
            locationEnabled: Boolean,
            openQrScreen: () -> Unit,
            onRoute: (Any?, Any?) -> Unit,
            navigatorApps: List<*>,
            onBack: () -> Unit,
            openPermissionSettings: () -> Unit,
            scooterViewModel: MapViewModel,
            mapViewModel: MapViewModel,
            composer: Composer,
            changed: Int,
        ) {
            val body: @Composable () -> Unit = {
                ScooterMap(
                    permissionDialog, onStartLocation, onReload, onRequestPermission, onReport, locationEnabled,
                    openQrScreen, onRoute, navigatorApps.filterIsInstance<AppInfo>(), onBack,
                    openPermissionSettings, scooterViewModel, mapViewModel
                )
            }
            @Suppress("UNCHECKED_CAST")
            (body as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}

@Composable
private fun ScooterMap(
    permissionDialog: MutableStateFlow<Boolean>,
    onStartLocation: () -> Unit,
    onReload: () -> Unit,
    onRequestPermission: () -> Unit,
    onReport: (Any?) -> Unit,
    locationEnabled: Boolean,
    openQrScreen: () -> Unit,
    onRoute: (Any?, Any?) -> Unit,
    navigatorApps: List<AppInfo>,
    onBack: () -> Unit,
    openPermissionSettings: () -> Unit,
    scooterViewModel: MapViewModel,
    mapViewModel: MapViewModel,
) {
    val vehicles by scooterViewModel.scooters.collectAsState()
    val showPermissionDialog by permissionDialog.collectAsState()
    var chosen by remember { mutableStateOf<IzzyVehicle?>(null) }
    // The vehicle found by its QR code or number (StateMachineLambda 13) is shown as a tapped marker is.
    val found by scooterViewModel.selectedVehicle.collectAsState()
    // The user's running rides (the socket's updateOwnScooters, refreshRide after a finish).
    val rides by mapViewModel.rides.collectAsState()
    var routeTo by remember { mutableStateOf<IzzyVehicle?>(null) }
    var mapType by remember { mutableStateOf(MapType.NORMAL) }
    // The map's events go to the first commit's MapStateCollector (a signed-out action opens the
    // sign-in; a finished ride, the busy and pending flags and the menu sheet's state are kept for
    // the screens that show them, which are not in the first commit).
    val context = LocalContext.current
    val signIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val finishedRide = remember { mutableStateOf<RideInfo?>(null) }
    val busy = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf(false) }
    val menuSheet = remember { mutableStateOf(MenuSheetState(1)) }
    LaunchedEffect(mapViewModel) {
        mapViewModel.events.collect(MapStateCollector(mapViewModel, onReload, signIn, context, finishedRide, busy, pending, menuSheet))
    }
    val cameraPositionState = rememberCameraPositionState {
        scooterViewModel.userLatLng?.let { position = CameraPosition.fromLatLngZoom(it, 15f) }
    }

    Box(Modifier.fillMaxSize()) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(isMyLocationEnabled = locationEnabled, mapType = mapType),
            onMapLoaded = onReload,
        ) {
            vehicles.forEach { item: ScooterMarkerItem ->
                Marker(
                    state = MarkerState(item.position),
                    title = item.title,
                    zIndex = item.zIndex,
                    onClick = {
                        chosen = item.izzyVehicle
                        true
                    },
                )
            }
        }

        IconButton(
            onClick = onBack,
            modifier = Modifier.statusBarsPadding().padding(16.dp).background(Color.White, CircleShape),
        ) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }

        // While location is off, a banner over the map asks for it.
        if (!locationEnabled) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .statusBarsPadding()
                    .padding(start = 72.dp, end = 16.dp, top = 16.dp)
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.location), modifier = Modifier.weight(1f))
                TextButton(onClick = onRequestPermission) { Text(stringResource(R.string.allow)) }
            }
        }

        val vehicle = chosen ?: found?.izzyVehicle
        if (vehicle == null) {
            MapControlsPanel(
                isNavigationToEnabled = true,
                currentMapType = mapType,
                onSelectMapType = { mapType = it },
                onNavigateToMyLocation = onStartLocation,
                openQrScreen = openQrScreen,
                openPermissionSettings = openPermissionSettings,
            )
        } else {
            Column(Modifier.align(Alignment.BottomCenter).padding(16.dp)) {
                // The card's marker, as the first commit's VehicleActionLambda reads the vehicle.
                val marker = remember(vehicle) { mutableStateOf(ScooterMarkerItem(vehicle, true)) }
                VehicleDetailsCard(
                    izzyClusterItem = IzzyClusterItem(vehicle),
                    onHideClick = {
                        chosen = null
                        scooterViewModel.selectedVehicleState.value = null
                    },
                    // Starts the ride (VehicleActionLambda kind 0: sign-in check, loading, then
                    // VehicleActionLambda2 kind 1, IzzyApi.startRide, which lowers the loading).
                    onUnblockClick = { VehicleActionLambda(mapViewModel, marker, 0).invoke() },
                    onRouteClick = {
                        if (navigatorApps.isEmpty()) onRoute(null, vehicle) else routeTo = vehicle
                    },
                    // VehicleActionLambda kind 1 reselects it, which rings it (IzzyApi.ringVehicle).
                    onRingClick = { VehicleActionLambda(mapViewModel, marker, 1).invoke() },
                    onComplainClick = { onReport(vehicle) },
                )
            }
        }

        // Each running ride's card: ring rings its vehicle, finish ends the ride (MapEventLambda kinds 0 and 2).
        if (rides.isNotEmpty()) {
            Column(Modifier.align(Alignment.TopCenter).statusBarsPadding().padding(start = 72.dp, end = 16.dp, top = 16.dp)) {
                rides.forEach { ride ->
                    RideInfoCard(
                        rideInfo = ride,
                        onRingClick = { ride.vehicle?.let { MapEventLambda(mapViewModel, 0)(it) } },
                        onFinishRideClick = { MapEventLambda(mapViewModel, 2)(ride) },
                    )
                }
            }
        }
    }

    val target = routeTo
    if (target != null) {
        NavigatorAppsDialog(
            navigatorApps = navigatorApps.map { ResolvedAppDto(it.name ?: it.packageName, it.packageName) },
            onNavigatorAppClick = { app ->
                routeTo = null
                onRoute(navigatorApps.firstOrNull { it.packageName == app.packageName }, target)
            },
            onDismiss = { routeTo = null },
        )
    }

    if (showPermissionDialog) {
        PermissionDialog(
            permission = android.Manifest.permission.ACCESS_FINE_LOCATION,
            onDismiss = { permissionDialog.value = false },
            onGoToSettings = {
                permissionDialog.value = false
                openPermissionSettings()
            },
        )
    }
}
