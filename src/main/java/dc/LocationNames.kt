package dc

import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

// The Play services location clients under the names the files use. The clients are created
// through LocationServices; the api, options and settings arguments are the defaults it uses.

typealias b_2 = FusedLocationProviderClient
typealias e_2 = SettingsClient

/** The fused location client of an activity. */
fun b_2(activity: Activity, host: Activity, api: Any?, options: Any?, settings: Any?): FusedLocationProviderClient =
    LocationServices.getFusedLocationProviderClient(activity)

/** The location settings client of an activity. */
fun e_2(activity: Activity, host: Activity, api: Any?, options: Any?, settings: Any?): SettingsClient =
    LocationServices.getSettingsClient(activity)

/** `checkLocationSettings`. */
fun SettingsClient.e(request: LocationSettingsRequest) = checkLocationSettings(request)

/** `removeLocationUpdates`. */
fun FusedLocationProviderClient.e(callback: LocationCallback) = removeLocationUpdates(callback)
