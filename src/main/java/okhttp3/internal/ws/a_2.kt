@file:Suppress("ClassName")

package okhttp3.internal.ws

import android.app.Activity
import com.google.android.gms.location.LocationServices
import parking.NearbyParkingViewModel
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.notifications.NotificationsActivity
import uz.genesis.asop.ui.top_up.TopUpActivity

/**
 * R8's merged no-argument lambdas: [kind] picks the body, [target] is what it captured.
 * Kind 8: the nearby-parking view model's fused location client (its lazy initializer), made
 * from the view model's application context.
 * Kind 3: a finished sign-in (the sign-in screen's onSuccessFinish) closes AuthActivity with
 * RESULT_OK. Kind 7: the notifications screen's back button closes it. Kind 9: the top-up screen's
 * add-card action opens the cards screen's add-card form.
 */
class a_2(private val kind: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            val activity = target as AuthActivity
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        7 -> (target as NotificationsActivity).finish()
        9 -> (target as TopUpActivity).openAddCard()
        8 -> LocationServices.getFusedLocationProviderClient((target as NearbyParkingViewModel).appContext)
        else -> throw IllegalArgumentException("no body for kind $kind")
    }
}
