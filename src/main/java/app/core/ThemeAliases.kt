package app.core

import androidx.compose.runtime.ProvidableCompositionLocal

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias AppColors = theme.AppColors
typealias ColorsProvider = app.colors.ColorsProvider
val LocalAppTheme: ProvidableCompositionLocal<app.colors.ColorsProvider> get() = app.colors.ColorsProvider.LocalThemeColors
typealias ThemeColors = theme.ThemeColors
