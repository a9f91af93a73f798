package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.parking.theme.ParkingColorScheme
import app.parking.theme.ParkingThemeKt

/** The colour scheme's CompositionLocal under the name the passenger screens read it. */
val addCardIconLocal: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
