@file:JvmName("ContextChecks")

package common

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import app.common.nonScaledSp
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
    /** A long toast of the string [message] (app.common's makeLongToast). */
    @JvmStatic
    fun makeLongToast(context: Context, @androidx.annotation.StringRes message: Int): android.widget.Toast =
        app.common.ContextExtensionsKt.makeLongToast(context, message)

    fun hasAllPermissions(context: Context, vararg permissions: String): Boolean =
        common.hasAllPermissions(context, *permissions)

    fun shouldShowPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
        common.shouldShowPermissionRationale(activity, *permissions)

    /** Hands the session to a web page as its cookies (app.common's clearAuthCookies). */
    fun clearAuthCookies(webView: android.webkit.WebView, userSettings: settings.UserSettings, baseUrl: String) =
        app.common.ContextExtensionsKt.clearAuthCookies(webView, userSettings, baseUrl)

    // The app's text size (app.common.nonScaledSp: sp that ignore the system font scale) under the
    // names the screens call it by, as a composable or with the composer passed in.

    @Composable
    fun fixedSp(size: Int): TextUnit = size.nonScaledSp()

    @Composable
    fun textUnit(size: Int): TextUnit = size.nonScaledSp()

    @JvmStatic
    fun textSize(composer: Composer, size: Int): TextUnit = app.common.nonScaledSp(composer, size)

    @JvmStatic
    fun sp(composer: Composer, size: Int): TextUnit = app.common.nonScaledSp(composer, size)
}
