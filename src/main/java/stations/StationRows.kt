@file:Suppress("UNCHECKED_CAST", "FunctionName")

package stations

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.coroutines2.MetroStationComponents
import theme.LocalAppTheme
import uz.atto.android.core.models.stations.MetroStation

// The station picker's rows (StationItemContent kinds 0, 1 and 2; MetroStationContent restarts
// them): the line badge and the station's name; the click is on [modifier].

/** A favourite station's row. */
fun StationRowWide(station: MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
    stationRow(station, modifier, 14, 16, composer)

/** A nearby station's row, tighter than the others. */
fun StationRowCompact(station: MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
    stationRow(station, modifier, 8, 14, composer)

/** A recently travelled station's row. */
fun StationRow(station: MetroStation, modifier: Modifier, composer: Composer, changed: Int) =
    stationRow(station, modifier, 12, 16, composer)

private fun stationRow(station: MetroStation, modifier: Modifier, verticalPadding: Int, textSize: Int, composer: Composer) {
    val body: @Composable () -> Unit = {
        Row(
            modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = verticalPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MetroStationComponents.LineNumberBadge(station.lineNumber, station.lineColor)
            Spacer(Modifier.width(12.dp))
            Text(station.name ?: "", color = LocalAppTheme.current.colors.textPrimary, fontSize = textSize.sp)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
