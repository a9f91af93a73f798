package appearance

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The theme in force (app.colors.ColorsProvider) under the name the settings screens read it by. */
val LocalColors: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
