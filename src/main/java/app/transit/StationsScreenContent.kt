package app.transit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cards5.StationPinButton
import app.ui.topbar.TopBarWithBack
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.stations.StationList
import uz.genesis.asop.R
import uz.genesis.asop.ui.main.StationsActivity

/** The stations screen's snackbar host (RouteKeys.defaultBar, the scaffold's snackbarHost slot). */
val stationsSnackbarHost: @Composable (SnackbarHostState) -> Unit = { SnackbarHost(it) }

/**
 * The stations screen's scaffold content, as ScreenCallbacks variant 3 builds it: the [title] bar
 * with the back button and a search button ([searching] shows the field that edits [query]), the
 * progress while [loading], then [stations] one a row, each with its favourite pin from
 * [stationList] (a long press pins or unpins it through [activity]).
 */
class ScreenContentLambda(
    val query: MutableState<String>,
    val title: String,
    val stations: List<*>,
    val stationList: StationList,
    val activity: StationsActivity,
    val searching: MutableState<Boolean>,
    val loading: State<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    // The scaffold calls its content slot in compiled form (padding, composer, changed): a class
    // can't take the composable function type as its supertype, so the body is a composable below.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = { Content(p1 as PaddingValues) }
        (body as (Composer, Int) -> Unit).invoke(p2 as Composer, 0)
        return Unit
    }

    @Composable
    private fun Content(padding: PaddingValues) {
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) {
                    TopBarWithBack(title, { activity.b().onBackPressed() })
                }
                IconButton(onClick = {
                    // Closing the search shows every station again.
                    if (searching.value) query.value = ""
                    searching.value = !searching.value
                }) {
                    Image(painterResource(if (searching.value) R.drawable.ic_close else R.drawable.ic_search), null)
                }
            }
            if (searching.value) {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                )
            }
            if (loading.value) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(stations.size) { index ->
                    val station = stations[index] as MetroStation
                    StationPinButton(station, stationList.isFavoriteStation(station), { activity.onStationClick(station) })
                }
            }
        }
    }
}
