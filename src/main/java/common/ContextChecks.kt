@file:JvmName("ContextChecks")

package common

import android.app.Activity
import android.content.Context
import app.common.hasAllPermissions as contextHasAllPermissions
import app.common.hasAnyPermission as contextHasAnyPermission
import app.common.reportError as throwableReportError
import app.common.shouldShowPermissionRationale as activityShouldShowRationale

// The context checks of app.common, called with the context as first argument.

fun hasAnyPermission(context: Context, vararg permissions: String): Boolean =
    context.contextHasAnyPermission(*permissions)

fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
    context.contextHasAllPermissions(*permissions)

fun shouldShowPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
    activity.activityShouldShowRationale(*permissions)

fun reportError(error: Throwable) = error.throwableReportError()

/** The same checks under the class name some files call them through. */
object TextStyleUtils {
    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
        common.hasAllPermissions(context, *permissions)

    fun shouldShowPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
        common.shouldShowPermissionRationale(activity, *permissions)

    /** A text size of [size] sp that ignores the system font scale, with the Composer. */
    @JvmStatic
    fun textSize(composer: androidx.compose.runtime.Composer, size: Int): androidx.compose.ui.unit.TextUnit =
        app.common.nonScaledSp(composer, size)
}
