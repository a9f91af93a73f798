package app.effects

import action.AdAction
import androidx.compose.runtime.State
import app.di.AdsManager
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.ads.AdInfo

/**
 * The full-page ad sheet's effect (app.railways.ContentLambda case 4, kind 17), keyed on the ad:
 * each ad the sheet shows is reported to the ad statistics as seen in detail. completion is the
 * merged lambda's.
 */
class EffectLambda(
    private val adState: State<*>,
    private val adsManager: AdsManager,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val ad = adState.value as AdInfo? ?: return
        adsManager.reportAdAction(ad, AdAction.DETAIL_VIEW)
    }
}
