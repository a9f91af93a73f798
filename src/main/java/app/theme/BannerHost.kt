package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The composition local of the app's colour provider, as the dialogs read it. */
object BannerHost {
    @JvmField
    val localTheme: ProvidableCompositionLocal<ColorsProvider> = ColorsProvider.LocalThemeColors
}
