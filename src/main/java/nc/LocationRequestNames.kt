package nc

import com.google.android.gms.location.LocationRequest

/** A location request builder: (priority, interval in ms). */
typealias a_2 = LocationRequest.Builder

/** The shortest time between updates, in ms. */
fun LocationRequest.Builder.b(minUpdateIntervalMillis: Long): LocationRequest.Builder =
    setMinUpdateIntervalMillis(minUpdateIntervalMillis)

/** The request. */
fun LocationRequest.Builder.a(): LocationRequest = build()
