package utils

import android.app.Activity
import android.content.Context
import app.common.hasAllPermissions as contextHasAllPermissions
import app.common.reportError as throwableReportError
import app.common.shouldShowPermissionRationale as activityShouldShowRationale

// The app.common context extensions under the package the scooter map imports them from.

fun Context.hasAllPermissions(vararg permissions: String): Boolean = contextHasAllPermissions(*permissions)

fun Activity.shouldShowPermissionRationale(vararg permissions: String): Boolean =
    activityShouldShowRationale(*permissions)

fun Throwable.reportError() = throwableReportError()
