package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The theme in force ([LocalColors]) under the name the QR payment details read it by; `.colors` are the colour roles. */
val LocalSpacePaletteTheme: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
