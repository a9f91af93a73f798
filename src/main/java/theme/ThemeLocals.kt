/*
 * Exposes the theme's CompositionLocals under more names; LocalAppTheme and LocalColorsProvider
 * both return ColorsProvider.LocalThemeColors, so providing either one provides both.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal

typealias ColorsProvider = app.colors.ColorsProvider

val LocalAppTheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
val LocalColorsProvider: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

val LocalAppColors: ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme> get() = app.parking.theme.LocalAppColors
