package palette

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme in force (the ColorsProvider), under the name the theme provider provides it. */
val LocalMaterialTheme: ProvidableCompositionLocal<ColorsProvider> get() = app.colors.ColorsProvider.LocalThemeColors
