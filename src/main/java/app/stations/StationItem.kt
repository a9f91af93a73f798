package app.stations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.coroutines2.MetroStationComponents
import uz.atto.android.core.models.stations.MetroStation

/** A station's row shown for information (the metro QR screen's selected station): MetroStationComponents' row, not selectable, no divider. */
@Composable
fun StationItem(station: MetroStation, modifier: Modifier = Modifier) =
    MetroStationComponents.StationItem(station, {}, modifier, showDivider = false)
