package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import app.colors.ColorsProvider

/** The theme in force (ColorsProvider, whose colors are the screens' roles) under the name the QR screens read it by. */
val LocalBannerHost: ProvidableCompositionLocal<ColorsProvider> get() = BannerHost.localTheme
