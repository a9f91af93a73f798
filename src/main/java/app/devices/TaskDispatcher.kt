package app.devices

import androidx.compose.runtime.MutableState
import app.di.AdsManager

/**
 * The full-page ad sheet's close button (app.railways.ContentLambda case 4, kind 11): the user
 * dismisses the manager's ad (reported as closed) and the sheet's ad is cleared.
 */
class TaskDispatcher(
    private val kind: Int,
    private val adState: MutableState<Any?>,
    private val adsManager: AdsManager
) : () -> Unit {

    override fun invoke() {
        adsManager.dismissAd(true)
        adState.value = null
    }
}
