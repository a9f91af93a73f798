package common

// The context helpers of app.common under the package the screens import them from.

import android.app.Activity
import android.content.Context
import app.common.hasAllPermissions as appHasAllPermissions
import app.common.reportError as appReportError
import app.common.shouldShowPermissionRationale as appShouldShowPermissionRationale

fun Context.hasAllPermissions(vararg permissions: String): Boolean = appHasAllPermissions(*permissions)

fun Activity.shouldShowPermissionRationale(vararg permissions: String): Boolean =
    appShouldShowPermissionRationale(*permissions)

fun Throwable.reportError() = appReportError()
