/*
 * Drives the stations list by collecting the view model's state and loading flag and filtering the
 * stations by the search query. It hands the filtered list to the ScreenCallbacks composable
 * together with this activity, whose onStationClick toggles a favourite. onStart asks the view
 * model for fresh stations each time the activity becomes visible.
 */
package uz.genesis.asop.ui.main

import android.os.Bundle
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.theme.ProvideTheme
import app.transit.StationsViewModel
import app.ui.bridge.InjectableActivity
import app.ui.bridge.ScreenCallbacks
import uz.atto.android.core.models.stations.MetroStation
import uz.genesis.asop.R

/**
 * Metro stations, searchable, with favourites pinned by the pin button of each row.
 */
class StationsActivity : InjectableActivity(12) {

    companion object {
        @JvmField
        val DEFAULT_CODE = 0

        @JvmField
        val `$r8$clinit` = 0
    }

    /**
     * Created on first access and kept by the activity's ViewModelStore, so it outlives
     * configuration changes while the remembered Compose states below do not.
     */
    val viewModel: StationsViewModel by viewModels()

    fun b(): OnBackPressedDispatcher = onBackPressedDispatcher

    /** The pin button of a row: adds the station to the favourites, or removes it. */
    fun onStationClick(station: MetroStation) {
        viewModel.toggleFavoriteStation(station)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val colors by themeState.themeFlow.collectAsState()
            ProvideTheme(colors) {
                val uiState by viewModel.flowProvider.state.collectAsState()
                val scaffoldState = rememberScaffoldState()
                val query = remember { mutableStateOf("") }
                val searching = remember { mutableStateOf(false) }
                val loading = remember { mutableStateOf(false) }
                val isLoading by viewModel.loadingState.collectAsState()
                // Copied into the local state on every recomposition, so the list's spinner
                // follows the view model's loading flow.
                loading.value = isLoading
                val stationList = uiState.stationList
                // Example: the query " me " is trimmed to "me" and keeps a station named "Metro
                // Centre". A station with a null name never matches a non-blank query.
                val text = query.value
                // Every station whose name holds the query, ignoring case; all of them for an empty
                // query.
                val stations = stationList.metroStations.orEmpty()
                    .filter { text.isBlank() || it.name.orEmpty().contains(text.trim(), ignoreCase = true) }
                rememberComposableLambda(
                    -1202455474,
                    true,
                    ScreenCallbacks(
                        scaffoldState, query, stringResource(R.string.stations), stations, stationList,
                        this, searching, loading,
                    ),
                ).invoke(currentComposer, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the screen, not only on first creation.
        viewModel.refreshStations()
    }
}
