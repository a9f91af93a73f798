/*
 * Collects small independent helpers with no shared state. They build error snackbar visuals,
 * scale money amounts, unwrap a context to a g.i_2 instance and size text independently of the
 * user's font scale. Others check permissions, create toasts, clear WebView cookies, parse regexes
 * and report errors to Crashlytics.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Toast
import androidx.annotation.AnyThread
import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.settings.UserSettings
import app.cards5.AppSnackbarVisuals
import app.cards5.StatusLevel
import app.web.CookieRemover
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.math.BigDecimal
import java.math.RoundingMode

inline fun String.toErrorMessage(): AppSnackbarVisuals {
    return AppSnackbarVisuals(StatusLevel.ERROR, this, SnackbarDuration.Short)
}

/**
 * Since the scale grows by two, the division is always exact and the rounding mode never alters a
 * digit.
 */
fun BigDecimal.divideByHundred(): BigDecimal {
    // The result gains two places of scale: 250 gives 2.50.
    return this.divide(BigDecimal.valueOf(100), this.scale() + 2, RoundingMode.HALF_EVEN)
}

/**
 * Walks the baseContext chain through wrappers and returns the first g.i_2 found, or null once a
 * non-wrapper context is reached.
 */
fun Context.findComponentActivity(): g.i_2? {
    var context = this
    while (context is ContextWrapper) {
        if (context is g.i_2) {
            return context
        }
        context = context.baseContext
    }
    return null
}

// Converts to sp while cancelling out the user's font scale.
fun Float.nonScaledSp(density: Density): TextUnit {
    val fontScale = density.fontScale
    // Dividing by the scale cancels the multiplication applied at render time: 14 at scale 1.4
    // becomes 10 sp, drawn like 14 sp unscaled; a non-positive scale falls back to plain sp.
    if (fontScale > 0f) {
        return (this / fontScale).sp
    }
    return this.sp
}

// Converts to sp while cancelling out the user's font scale.
fun Int.nonScaledSp(density: Density): TextUnit {
    val fontScale = density.fontScale
    // Int divided by Float yields Float, so 15 at scale 2 gives 7.5 sp without truncation.
    if (fontScale > 0f) {
        return (this / fontScale).sp
    }
    return this.sp
}

@Composable
fun Int.nonScaledSp(): TextUnit = nonScaledSp(LocalDensity.current)

/**
 * With no permissions passed, this returns false, while hasAllPermissions returns true.
 */
@AnyThread
fun Context.hasAnyPermission(vararg permissions: String): Boolean =
    permissions.any { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

@AnyThread
fun Context.hasAllPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

/**
 * Only creates the toast; the caller must call show() on it.
 */
@AnyThread
fun Context.makeLongToast(@StringRes message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_LONG)


fun Modifier.modifyIf(predicate: Boolean, modification: Modifier.() -> Modifier): Modifier =
    if (predicate) modification(this) else this


/**
 * Reads the stored token and user id, which may be null, and hands them with the cookie attribute
 * string to CookieRemover, which removeAllCookies calls back once removal finishes.
 */
fun WebView.clearAuthCookies(userSettings: UserSettings, baseUrl: String) {
    val token = userSettings.prefs().getString("access_token", null)
    val userId = userSettings.prefs().getString("user_id", null)

    val cookieManager = CookieManager.getInstance()
    val complexPolicyJoin = listOf(
        "Domain=" + ".service.example",
        "Path=" + "/",
        "Secure",
    ).filterNotNull()
    val cookieParts = complexPolicyJoin.joinToString("; ")
    cookieManager.removeAllCookies(CookieRemover(token, cookieManager, baseUrl, cookieParts, userId))
}

@AnyThread
fun Context.makeShortToast(@StringRes message: Int): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT)

@AnyThread
fun Activity.shouldShowPermissionRationale(vararg permissions: String): Boolean =
    permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }

/**
 * Returns a copy of this string having its first letter titlecased if it is a lower case letter,
 * or the original string if it's empty.
 */
val String.capitalize: String
    get() = replaceFirstChar { char: Char ->
        if (char.isLowerCase()) char.titlecase() else char.toString()
    }

/**
 * Any exception from compiling the pattern, such as an unbalanced "(", yields null.
 */
fun String.toRegexOrNull(): Regex? = try {
    toRegex()
} catch (e: Exception) {
    null
}

fun Throwable.reportError() {
    FirebaseCrashlytics.getInstance().recordException(this)
}

@AnyThread
fun Context.showToast(@StringRes message: Int): Toast = makeShortToast(message)
