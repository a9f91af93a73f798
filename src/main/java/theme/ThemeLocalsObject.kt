package theme

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's CompositionLocals under the object name the station picker reads them by. */
object ThemeLocals {
    @JvmField
    val LocalAppTheme: ProvidableCompositionLocal<ColorsProvider> = ColorsProvider.LocalThemeColors
}
