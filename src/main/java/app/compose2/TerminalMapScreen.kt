/*
 * Shows terminals as clustered markers on a Google map and, when one is tapped, opens a bottom
 * sheet that lists navigator app names for routing to it. TerminalMapScreen holds the state: it
 * reads terminals, loading and messages from the view model and keeps the selected terminal that
 * drives the sheet. It also shares one CameraPositionState with TerminalsClusterMap, so outside
 * camera updates and cluster taps move the same camera. TerminalsClusterMap draws the map, a back
 * button and the map type control, and reports map load, marker taps and cluster taps back up.
 * Camera positions from outside are applied only after the map reports that it has loaded.
 */
package app.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.components.BottomSheet
import app.components.MapTypeDialog
import app.state.collectUiState
import app.theme.LocalAppTheme
import app.theme.ScrimColor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MapsComposeExperimentalApi
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uz.atto.android.core.models.Terminal
import uz.genesis.asop.R

/**
 * The camera state, the selected terminal and isMapLoaded live here and are passed down, so
 * TerminalsClusterMap never touches the view model and only reports events back.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TerminalMapScreen(
    onBackClick: () -> Unit,
    onNavigateToMyLocation: () -> Unit,
    showRouteToTerminal: (Terminal, String) -> Unit,
    flowCameraPosition: Flow<CameraPosition>,
    showLegacyMarkers: Boolean,
    mapStyleOptions: MapStyleOptions?,
    navigatorApps: List<String>,
    viewModel: TerminalsViewModel = viewModel(),
) {
    val colors = LocalAppTheme.current.colors
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    val terminals = viewModel.collectUiState()
    val cameraPosition = rememberCameraPositionState()
    // Set by the map's onMapLoaded callback and never reset, so it gates the camera flow
    // collection below.
    var isMapLoaded by remember { mutableStateOf(false) }

    // Camera updates are applied only once the map has finished loading
    LaunchedEffect(isMapLoaded) {
        if (isMapLoaded) {
            // Positions are handled one at a time, because animate suspends until the move ends
            // before collect takes the next value.
            flowCameraPosition.collect {
                cameraPosition.animate(CameraUpdateFactory.newCameraPosition(it))
            }
        }
    }

    // Collect the flow lifecycle-aware
    val isLoading = viewModel.loading.collectAsStateWithLifecycle()
    val messages by viewModel.messages.collectAsStateWithLifecycle()
    // The effect restarts on each new messages value. showSnackbar suspends until the snackbar is
    // dismissed, so messages appear one after another, and a newer value cancels any not yet
    // shown.
    LaunchedEffect(messages) {
        messages.forEach { scaffoldState.snackbarHostState.showSnackbar(it.toString()) }
    }

    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val sheetShape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
    // The tapped terminal; null means nothing is selected and the sheet should be hidden.
    var terminal by remember {
        mutableStateOf<Terminal?>(null)
    }
    // Keeps the sheet in step with the selection: a marker tap sets terminal and shows the sheet,
    // and dismissing resets it to null, which hides the sheet again.
    LaunchedEffect(terminal) {
        if (terminal != null) sheetState.show() else sheetState.hide()
    }

    // Sheet content renders only for a selected terminal, captured as selected so each route
    // callback gets the same non-null value its row was drawn for.
    BottomSheet(
        sheetContent = {
            terminal?.let { selected ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.background, sheetShape)
                        .navigationBarsPadding()
                ) {
                    // The same loading flag also shows a progress bar inside the sheet.
                    if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
                    // One tappable row per navigator app name, so two names give two rows; a tap
                    // passes the selected terminal and that name to showRouteToTerminal.
                    navigatorApps.forEach { app ->
                        Text(
                            text = app,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { showRouteToTerminal(selected, app) }
                                .padding(16.dp)
                        )
                    }
                }
            }
        },
        sheetState = sheetState,
        onDismiss = { terminal = null },
        sheetGesturesEnabled = false,
        sheetShape = sheetShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.White,
        sheetContentColor = MaterialTheme.colors.onSurface,
        scrimColor = ScrimColor,
    ) {
        // Scaffold hosts the snackbars shown above and passes its content padding to the map.
        // Cluster taps zoom the shared camera in by one level and return true to mark the click
        // handled; marker taps only record the terminal, which opens the sheet.
        Scaffold(scaffoldState = scaffoldState) { padding ->
            TerminalsClusterMap(
                terminalsList = terminals.value.terminals,
                onBackClick = onBackClick,
                onMapLoaded = { isMapLoaded = true },
                onNavigateToMyLocation = onNavigateToMyLocation,
                onTerminalClick = {
                    terminal = it
                },
                onClusterClick = {
                    scope.launch { cameraPosition.animate(CameraUpdateFactory.zoomIn()) }
                    true
                },
                showLegacyMarkers = showLegacyMarkers,
                mapStyleOptions = mapStyleOptions,
                cameraPosition = cameraPosition,
                modifier = Modifier.padding(padding),
            )
            // Progress bar on the map screen while the view model reports loading.
            if (isLoading.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Stateless apart from the chosen map type; terminals, camera and callbacks all come from the
 * caller.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun TerminalsClusterMap(
    terminalsList: List<Terminal>,
    onBackClick: () -> Unit,
    onMapLoaded: () -> Unit,
    onNavigateToMyLocation: () -> Unit,
    onTerminalClick: (Terminal) -> Unit,
    onClusterClick: (Cluster<TerminalClusterItem>) -> Boolean,
    showLegacyMarkers: Boolean,
    mapStyleOptions: MapStyleOptions?,
    cameraPosition: CameraPositionState,
    modifier: Modifier,
) {
    val colors = LocalAppTheme.current.colors
    // Starts as NORMAL, changes only through MapTypeDialog's callback, and is read into
    // MapProperties on recomposition.
    val mapTypeState = remember {
        mutableStateOf(MapType.NORMAL)
    }

    // Kept across recompositions and rebuilt only when showLegacyMarkers changes. The map's own
    // toolbar, my-location button, rotation and zoom controls are off, so only the overlaid
    // controls below remain.
    val ui = remember(showLegacyMarkers) {
        MapUiSettings(
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            zoomControlsEnabled = false,
        )
    }

    // Rebuilt on every recomposition so a new map type or style reaches the map; the my-location
    // layer follows showLegacyMarkers.
    val property = MapProperties(
        isMyLocationEnabled = showLegacyMarkers,
        mapStyleOptions = mapStyleOptions,
        mapType = mapTypeState.value,
    )

    Box(modifier = modifier.fillMaxSize()) {
        // Wraps each terminal as a cluster item, remembered per list so the clustering input is
        // rebuilt only when the list changes.
        val items = remember(terminalsList) { terminalsList.map { TerminalClusterItem(terminal = it) } }
        GoogleMap(
            modifier = modifier.fillMaxSize(),
            cameraPositionState = cameraPosition,
            properties = property,
            uiSettings = ui,
            onMapLoaded = onMapLoaded,
        ) {
            // Item taps report the wrapped terminal and return true, so the map's default marker
            // handling is skipped.
            Clustering(
                items = items,
                onClusterClick = onClusterClick,
                onClusterItemClick = { item ->
                    onTerminalClick(item.terminal)
                    true
                },
            )
        }

        // Round back control drawn over the map below the status bar; tapping it calls
        // onBackClick.
        val myLocationButton = painterResource(R.drawable.ic_back)
        Image(
            painter = myLocationButton,
            contentDescription = null,
            modifier = Modifier
                .statusBarsPadding()
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .size(36.dp)
                .background(colors.background, CircleShape)
                .border(1.dp, colors.border, CircleShape)
                .clip(CircleShape)
                .clickable(onClick = onBackClick)
                .padding(8.dp),
            colorFilter = ColorFilter.tint(colors.icon),
        )

        // Pinned to the bottom above the navigation bar; a chosen map type is written back into
        // mapTypeState.
        MapTypeDialog(
            mapType = mapTypeState.value,
            onMapTypeChange = {
                mapTypeState.value = it
            },
            onNavigateToMyLocation = onNavigateToMyLocation,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .navigationBarsPadding()
                .align(Alignment.BottomCenter),
        )
    }
}
