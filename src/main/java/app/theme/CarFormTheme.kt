package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import app.colors.ColorsProvider

/** The theme in force as the car form (app.parking.CarScreenKt) reads it: the app's LocalThemeColors. */
val LocalThemeConfig: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors

/** The background of the input dialog (app.parking.InputDialog): the light theme's surface. */
val Background = Color(0xFFFFFFFF)
