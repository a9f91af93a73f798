package apptheme

// The app's theme API (theme, app.colors, app.parking.theme) under the names this package uses.
typealias ThemeColors = theme.ThemeColors

// For app/ui/flow/BottomSheetContent: the colour roles' CompositionLocal.
object ThemeLocals {
    @JvmField val COLORS: androidx.compose.runtime.ProvidableCompositionLocal<app.parking.theme.ParkingColorScheme> =
        app.parking.theme.LocalAppColors
}
