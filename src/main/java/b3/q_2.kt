@file:Suppress("ClassName")

package b3

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.cards5.ServiceCategory

/**
 * An R8-merged click lambda of three captured values. Kind 7 is the home screen's QR payment tile:
 * with a signed-in user ([first] answers) it runs the camera-permission click ([second]),
 * otherwise it starts sign-in for the QR payment chapter ([third]). Kind 10 is the full-page ad's
 * button (app.railways.ContentLambda case 4): the ad's link opens in the browser ([first] is the
 * context) and the redirect of the sheet's ad ([third] holds it) is reported to the ads manager
 * ([second]).
 */
class q_2(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> if ((first as () -> Any?).invoke() == true) {
                (second as () -> Unit).invoke()
            } else {
                (third as (Any) -> Unit).invoke(ServiceCategory.QrPayment)
            }
            10 -> {
                val adsManager = second as app.di.AdsManager
                val adState = third as MutableState<Any?>
                val ad = adState.value as uz.atto.android.core.models.ads.AdInfo? ?: return
                val link = ad.link
                if (!link.isNullOrEmpty()) {
                    (first as Context).startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                adsManager.reportAdAction(ad, action.AdAction.REDIRECT)
            }
        }
    }
}
