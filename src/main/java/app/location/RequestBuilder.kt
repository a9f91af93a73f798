package app.location

import com.google.android.gms.location.LocationRequest

/**
 * `LocationRequest.Builder(priority, intervalMillis)` as the files use it: the optional settings are
 * written straight into its fields, then [build] makes the request.
 */
class RequestBuilder(@JvmField var priority: Int, @JvmField var intervalMillis: Long) {
    @JvmField var minDistance: Float = 0f
    @JvmField var maxUpdates: Int = Int.MAX_VALUE

    fun build(): LocationRequest =
        LocationRequest.Builder(priority, intervalMillis)
            .setMinUpdateDistanceMeters(minDistance)
            .setMaxUpdates(maxUpdates)
            .build()
}
