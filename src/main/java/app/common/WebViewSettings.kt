package app.common

import android.webkit.WebView
import app.settings.UserSettings

/** Gives the web page the user's session: the auth cookies for [baseUrl] (clearAuthCookies sets them anew). */
fun WebView.applyUserSettings(userSettings: UserSettings, baseUrl: String) = clearAuthCookies(userSettings, baseUrl)

/** Reports a caught exception to crash reporting. */
fun logException(e: Throwable) = e.reportError()
