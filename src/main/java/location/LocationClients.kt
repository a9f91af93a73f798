package location

import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient

// The Play services location clients under the names the files build them by. The clients are
// created through LocationServices; the api, options and settings arguments are the defaults it
// uses.

/** The fused location client of an activity. */
object LocationApiClient {
    @JvmField
    val api = LocationServices.API

    operator fun invoke(activity: Activity, host: Activity, api: Any?, options: Any?, settings: Any?): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(activity)
}

/** The location settings client of an activity. */
fun LocationSettingsClient(activity: Activity, host: Activity, api: Any?, options: Any?, settings: Any?): SettingsClient =
    LocationServices.getSettingsClient(activity)
