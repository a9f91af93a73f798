package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias AppColors = theme.AppColors
val LocalAppTheme: ProvidableCompositionLocal<app.colors.ColorsProvider> get() = app.colors.ColorsProvider.LocalThemeColors
