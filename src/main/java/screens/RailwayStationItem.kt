package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import uz.atto.android.core.models.railways.RailwayStation

/** The railway station row (app.ui.flow.RailwayStationItem) as a static call with the Composer. */
object RailwayStationItem {
    @JvmStatic
    fun railwayStationItem(station: RailwayStation, modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { app.ui.flow.RailwayStationItem(station, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
