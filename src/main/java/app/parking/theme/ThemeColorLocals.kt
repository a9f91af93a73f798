package app.parking.theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The colour scheme in force, under the name the order screens read it. */
val LocalThemeColors: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal

/** The same scheme under the name the ticket screens read it. */
val LocalColorScheme: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
