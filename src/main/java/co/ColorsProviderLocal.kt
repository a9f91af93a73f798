package co

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme in force, as the readable screens read it (`ColorsProviderLocal.current.colors`). */
val ColorsProviderLocal: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
