package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The theme in force (ColorsProvider); `.colors` are the screens' colour roles. */
val LocalColors: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
