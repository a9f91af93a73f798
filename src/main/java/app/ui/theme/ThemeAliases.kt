package app.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias AppColors = theme.AppColors
val LocalAppColors: ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme> get() = app.parking.theme.LocalAppColors
val LocalAppTheme: ProvidableCompositionLocal<app.colors.ColorsProvider> get() = app.colors.ColorsProvider.LocalThemeColors
