package callbacks

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import parking.NearbyParkingViewModel

/**
 * The location callbacks R8 merged into one class; [kind] picks the receiver.
 * Kind 1: the nearby-parking view model keeps the newest location, which its parking queries send.
 */
class ParkingLocationCallback(private val kind: Int, private val target: Any) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        when (kind) {
            1 -> (target as NearbyParkingViewModel).lastLocation = result.lastLocation
        }
    }
}
