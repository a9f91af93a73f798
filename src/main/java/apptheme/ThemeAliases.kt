package apptheme

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias ThemeColors = theme.ThemeColors
