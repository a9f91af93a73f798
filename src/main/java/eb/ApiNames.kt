package eb

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException

// Play services API classes under the names the files use.
typealias l_2 = ResolvableApiException

/** Shows the system dialog that resolves the failure; the activity gets its result as request 10001. */
fun ResolvableApiException.a(activity: Activity) = startResolutionForResult(activity, 10001)

/** Play services API options: `b0` is none. */
object b_2 {
    @JvmField
    val b0: com.google.android.gms.common.api.Api.ApiOptions.NoOptions =
        com.google.android.gms.common.api.Api.ApiOptions.NO_OPTIONS
}

/** Play services client settings: `c` is the defaults. */
object f_2 {
    @JvmField
    val c: com.google.android.gms.common.api.GoogleApi.Settings =
        com.google.android.gms.common.api.GoogleApi.Settings.DEFAULT_SETTINGS
}
