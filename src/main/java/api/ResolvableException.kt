package api

typealias ResolvableException = com.google.android.gms.common.api.ResolvableApiException

/** Shows the system dialog that resolves the failure; the activity gets its result as request 10001. */
fun ResolvableException.resolve(activity: android.app.Activity) = startResolutionForResult(activity, 10001)
