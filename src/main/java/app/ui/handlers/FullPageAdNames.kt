package app.ui.handlers

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.base.BaseActivity
import app.di.AdsManager
import app.theme.ThemeManager
import uz.atto.android.core.models.ads.AdInfo
import uz.genesis.asop.ui.FullPageAdActivity

// The full-page ad screen's names for what its activity holds.

/** The ads manager of the activity, which holds the ad on show. */
val FullPageAdActivity.adViewModel: AdsManager get() = adManager

/** The ad on show. */
val AdsManager.adInfo: AdInfo? get() = currentAd

/** The activity's theme holder, whose themeState the screen follows. */
val BaseActivity.themeViewModel: ThemeManager get() = themeState

/** The shapes of the full-page ad screen. */
object AdShapes {
    /** The ad picture's rounded frame. */
    @JvmField
    val imageShape: Shape = RoundedCornerShape(12.dp)
}
