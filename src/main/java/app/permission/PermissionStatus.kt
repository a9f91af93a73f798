package app.permission

/** Whether a runtime permission is granted; a denied one may call for a rationale first. */
sealed interface PermissionStatus {
    data object Granted : PermissionStatus

    data class Denied(val shouldShowRationale: Boolean) : PermissionStatus
}

/** One runtime permission: its status, and the request that asks the user for it. */
interface ActionCallback {
    val permission: String

    val status: PermissionStatus

    fun launch()

    /** [status], under the name the Java screens read it by. */
    fun getPermissionState(): PermissionStatus = status

    /** [launch], under the name the Java screens call it by. */
    fun requestPermission() = launch()
}
