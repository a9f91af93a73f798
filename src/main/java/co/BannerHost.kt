package co

import androidx.compose.runtime.ProvidableCompositionLocal

/** The composition local of the app's colour provider, under the names its readers use. */
object BannerHost {
    @JvmField
    val localColors: ProvidableCompositionLocal<ColorsProvider> = ColorsProvider.LocalThemeColors

    val LocalTheme: ProvidableCompositionLocal<ColorsProvider> get() = localColors
}
