package eb

import android.app.Activity
import com.google.android.gms.common.api.ResolvableApiException

// Play services API classes under the names the files use.
typealias l_2 = ResolvableApiException

/** Shows the system dialog that resolves the failure; the activity gets its result as request 10001. */
fun ResolvableApiException.a(activity: Activity) = startResolutionForResult(activity, 10001)
