@file:Suppress("UNCHECKED_CAST")

package lambdas

import androidx.compose.runtime.Composer
import app.transit.StationsViewModel
import uz.atto.android.core.models.stations.MetroStation
import ui.stationpicker.StationPickerScreen

/**
 * The station picker's recompose scope: reruns StationPickerScreen with the values it resolved
 * and the caller's changed flags (marked forced, as updateChangedFlags(changed | 1) does).
 */
class StationPickerScreenRestart(
    private val onBackClick: Function0<Unit>,
    private val onStationClick: Function1<MetroStation, Unit>,
    private val onPinStationClick: Function1<MetroStation, Unit>,
    private val modifier: n3.q_2?,
    private val viewModel: StationsViewModel?,
    private val showFavorites: Boolean,
    private val showAllStations: Boolean,
    private val showLastTraveled: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        StationPickerScreen(onBackClick, onStationClick, onPinStationClick, modifier, viewModel, showFavorites,
            showAllStations, showLastTraveled, composer, b3.c_2.K(changed or 1))
    }
}
