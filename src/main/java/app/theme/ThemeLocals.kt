/*
 * Gives each design-system theme object an instance property that returns the object itself. Two
 * CompositionLocals are also exposed under several names: the colours provider's LocalThemeColors
 * and the parking colour scheme's LocalAppColors.
 */
package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider
import uz.atto.android.design.system.theme.ClassicTheme
import uz.atto.android.design.system.theme.DarkTheme
import uz.atto.android.design.system.theme.LightTheme
import uz.atto.android.design.system.theme.MidnightTheme
import uz.atto.android.design.system.theme.NightTheme

/** The theme objects as the files name them (`LightTheme.instance`). */
val LightTheme.instance: LightTheme get() = this
val DarkTheme.instance: DarkTheme get() = this
val ClassicTheme.instance: ClassicTheme get() = this
val MidnightTheme.instance: MidnightTheme get() = this
val NightTheme.instance: NightTheme get() = this

/**
 * Both getters return the same local, so a value provided under one name is read under the other.
 */
val LocalAppTheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
val LocalColorsProvider: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

val LocalAppColors: ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme> get() = app.parking.theme.LocalAppColors
val LocalParkingColors: ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme> get() = app.parking.theme.LocalAppColors
