package app.ui.colors

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias AppColors = theme.AppColors
