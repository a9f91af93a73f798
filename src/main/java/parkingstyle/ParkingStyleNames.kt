package parkingstyle

import androidx.compose.runtime.ProvidableCompositionLocal

// The parking colour scheme and its CompositionLocal (app.parking.theme) under the names the
// parking cards read them by.

typealias ParkingColors = app.parking.theme.ParkingColorScheme

object ParkingLocals {
    @JvmStatic
    val LocalParkingColors: ProvidableCompositionLocal<ParkingColors> get() = app.parking.theme.LocalParkingColors
}
