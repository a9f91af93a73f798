/*
 * Opens the full-page ad screen from the given context. It does so only when the ads manager has a
 * current ad, reports isLoading as true and is not dismissed.
 */
package app.railways

import android.content.Context
import app.di.AdsManager
import app.ui2.openFullPageAd
import kotlinx.coroutines.CoroutineScope
import uz.genesis.asop.ui.FullPageAdActivity

class FullPageAdLambda(
    private val adManager: AdsManager,
    private val context: Context,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (adManager.currentAd() != null && adManager.isLoading() && !adManager.isDismissed()) {
            FullPageAdActivity.defaultFlags
            openFullPageAd(context)
        }
    }
}
