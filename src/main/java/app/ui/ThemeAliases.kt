package app.ui

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias AppColors = theme.AppColors
typealias ColorsProvider = app.colors.ColorsProvider
typealias ThemeColors = theme.ThemeColors
