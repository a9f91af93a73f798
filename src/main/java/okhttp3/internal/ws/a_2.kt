@file:Suppress("ClassName")

package okhttp3.internal.ws

import com.google.android.gms.location.LocationServices
import parking.NearbyParkingViewModel

/**
 * R8's merged no-argument lambdas: [kind] picks the body, [target] is what it captured.
 * Kind 8: the nearby-parking view model's fused location client (its lazy initializer), made
 * from the view model's application context.
 * The screens also start kinds 3 and 9 (railway content) and 7 (notifications sheet back button);
 * their bodies are not written yet.
 */
class a_2(private val kind: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        8 -> LocationServices.getFusedLocationProviderClient((target as NearbyParkingViewModel).appContext)
        else -> throw IllegalArgumentException("no body for kind $kind")
    }
}
