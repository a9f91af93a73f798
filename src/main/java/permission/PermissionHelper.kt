package permission

import android.app.Activity
import androidx.core.app.ActivityCompat

/** Runtime permission checks that the activities' result callbacks make. */
object PermissionHelper {
    /** Whether the activity should explain why it needs [permission] before asking again. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
