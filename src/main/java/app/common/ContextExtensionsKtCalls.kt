package app.common

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import app.settings.UserSettings

/**
 * The functions of ContextExtensionsKt.kt as their callers name them, on the file's class name
 * (`ContextExtensionsKt.makeLongToast(activity, id)`, `ContextExtensionsKt.fixedSp(composer, 16)`).
 * The file itself compiles to ContextExtensionsKtKt, and Kotlin can't name a file class.
 */
object ContextExtensionsKt {
    /** [value] sp that the user's font scale leaves as it is, with the composition's density. */
    @JvmStatic
    fun dpToPackedSizeFromLocal(composer: Composer, value: Int): TextUnit = value.nonScaledSp(composer.consume(LocalDensity))

    @JvmStatic
    fun fixedSp(composer: Composer, value: Int): TextUnit = value.nonScaledSp(composer.consume(LocalDensity))

    @JvmStatic
    fun findComponentActivity(context: Context): g.i_2? = context.findComponentActivity()

    @JvmStatic
    fun findActivity(context: Context): g.i_2? = context.findComponentActivity()

    @JvmStatic
    fun makeLongToast(context: Context, @StringRes message: Int): Toast = context.makeLongToast(message)

    @JvmStatic
    fun shouldShowPermissionRationale(activity: Activity, vararg permissions: String): Boolean =
        activity.shouldShowPermissionRationale(*permissions)

    @JvmStatic
    fun clearAuthCookies(webView: WebView, userSettings: UserSettings, baseUrl: String) =
        webView.clearAuthCookies(userSettings, baseUrl)
}
