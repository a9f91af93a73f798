package nc

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest

/** A location request builder: (priority, interval in ms). */
typealias a_2 = LocationRequest.Builder

/** The shortest time between updates, in ms. */
fun LocationRequest.Builder.b(minUpdateIntervalMillis: Long): LocationRequest.Builder =
    setMinUpdateIntervalMillis(minUpdateIntervalMillis)

/** The request. */
fun LocationRequest.Builder.a(): LocationRequest = build()


// The location settings request under the name the files use.

typealias c_2 = LocationSettingsRequest

/** A settings request for the given location requests. */
fun c_2(requests: List<LocationRequest>, alwaysShow: Boolean, needBle: Boolean): LocationSettingsRequest =
    LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(alwaysShow).setNeedBle(needBle).build()
