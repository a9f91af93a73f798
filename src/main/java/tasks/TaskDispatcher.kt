package tasks

import android.content.Intent
import uz.atto.android.core.models.ads.AdInfo
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.FullPageAdActivity

/**
 * The full-page ad's picture tap: opens the ad's link in BrowserActivity under the ad's title. An
 * ad without a link opens nothing. [kind] is the index R8 gave this lambda among the merged ones.
 */
class TaskDispatcher(
    private val kind: Int,
    private val adInfo: AdInfo?,
    private val activity: FullPageAdActivity,
) : () -> Unit {
    override fun invoke() {
        val link = adInfo?.link ?: return
        activity.startActivity(
            Intent(activity, BrowserActivity::class.java)
                .putExtra("start_url", link)
                .putExtra("title", adInfo.title)
        )
    }
}
