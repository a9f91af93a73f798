package app.permission

/** The status checks of PermissionHelpers.kt as static calls, the form the screens call them in. */
object PermissionHelpers {
    @JvmStatic
    fun isNotRequested(status: PermissionStatus): Boolean = status.isNotRequested

    @JvmStatic
    fun isGranted(status: PermissionStatus): Boolean = status.isGranted
}

/** One runtime permission, under the name the face-pay consent check reads it by. */
typealias PermissionRequester = PermissionState

/** The permission's current status. */
fun ActionCallback.status(): PermissionStatus = status

/** Asks the user for the permission. */
fun ActionCallback.request() = launch()
