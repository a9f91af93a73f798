/*
 * One function class serves many unrelated callbacks. The kind fixed at construction picks a
 * branch, which casts the stored target to the type that branch needs and then acts on it or
 * builds a value from it. A target of the wrong type for its kind fails with a ClassCastException
 * on invoke, not when the function is built. Results differ by branch: a new object, the target
 * itself, Unit, or whatever the call returns.
 */
package app.coroutines5

import android.app.NotificationManager
import app.transit.CardBlockRequested
import app.transit.CardBlockStatusChanged
import app.transit.TransportCardAction
import app.transit.TransportCardHolder
import app.transit.TransportCardRequest
import app.transit.isBlocked
import app.transit.transportCard
import app.coroutines.b
import app.coroutines.g
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.w
import uz.atto.android.core.models.cards.TransportCard
import uz.genesis.asop.service.AppFirebaseMessagingService
import uz.genesis.asop.ui.FullPageAdActivity
import uz.genesis.asop.ui.UpdateRequiredActivity
import uz.genesis.asop.ui.main.StationsActivity
import uz.genesis.asop.ui.settings.ChangePasswordActivity

class DispatchFunction0(
    private val kind: Int,
    private val target: Any,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val activity = target as ChangePasswordActivity
            activity.b().g()
        }
        // Kind 1 hands back the target unchanged.
        1 -> target
        2 -> {
            // Copies the requested card and its blocked flag into a status-change event.
            val self = target as CardBlockRequested
            CardBlockStatusChanged(cardId = self.transportCard, uiHidden = self.isBlocked)
        }
        3 -> {
            val card = target as TransportCard
            TransportCardRequest(transportCard = card)
        }
        4 -> {
            val self = target as TransportCardHolder
            TransportCardAction(transportCard = self.transportCard)
        }
        5 -> {
            val activity = target as StationsActivity
            activity.b().g()
        }
        19 -> {
            // Looks up the system notification manager through the service's own context.
            val service = target as AppFirebaseMessagingService
            service.getSystemService("notification") as NotificationManager
        }
        20 -> {
            val activity = target as FullPageAdActivity
            activity.adManager.dismissAd(true)
            activity.finish()
        }
        21 -> {
            val activity = target as UpdateRequiredActivity
            sd_2.a(activity).h()
            Unit
        }
        else -> {
            // Any kind without its own branch, including 6 through 18 and anything above 21, lands
            // here.
            val self = target as Http2Connection
            Http2Connection.w(self)
        }
    }
}
