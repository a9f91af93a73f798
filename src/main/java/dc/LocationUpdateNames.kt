package dc

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest

/** `requestLocationUpdates(request, callback, looper)`: the callback runs on [looper]'s thread. */
fun FusedLocationProviderClient.g(request: LocationRequest, callback: LocationCallback, looper: Looper) =
    requestLocationUpdates(request, callback, looper)
