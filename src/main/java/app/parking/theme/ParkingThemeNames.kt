package app.parking.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The parking colour scheme's CompositionLocal, under the name the Kotlin badge code reads it by. */
val addCardIconLocal: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
