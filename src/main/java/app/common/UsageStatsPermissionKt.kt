/*
 * Recognizes a SecurityException naming the usage stats permission on API 23 and up, and opens
 * this app's system details settings screen, reporting any launch failure to Crashlytics instead
 * of throwing.
 */
@file:JvmName("UsageStatsPermissionKt")

package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

internal fun isUsageStatsPermissionError(error: Throwable): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            error is SecurityException &&
            error.message?.contains("android.permission.PACKAGE_USAGE_STATS") == true
}

internal fun openAppDetailsSettings(context: Context) {
    try {
        context.startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
        )
    } catch (error: Exception) {
        error.reportError()
    }
}
